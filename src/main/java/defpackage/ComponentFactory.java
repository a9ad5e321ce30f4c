/*
 * Collects component dependencies as untyped fields and turns them into a ComponentImpl in build,
 * casting each field to the type the constructor expects.
 */
package defpackage;

import android.content.res.Resources;

import java.util.concurrent.Executor;

public final class ComponentFactory {
   public Object executor;
   public Object enabledSupplier;
   public Object decoder;
   public Object adConfig;
   public Object resources;
   public Object config;
   public Object listeners;

   public final ComponentImpl build() {
      // Each cast throws ClassCastException if a field holds an object of the wrong type. A null
      // field passes through as null.
      Resources resources = (Resources)this.resources;
      ConfigStore config = (ConfigStore)this.config;
      AdConfigSource adConfig = (AdConfigSource)this.adConfig;
      Executor executor = (Executor)this.executor;
      ResultDecoder decoder = (ResultDecoder)this.decoder;
      Listeners listeners = (Listeners)this.listeners;
      ComponentImpl component = new ComponentImpl(resources, config, adConfig, executor, decoder, listeners);
      EnabledSupplier enabledSupplier = (EnabledSupplier)this.enabledSupplier;
      // Without a supplier, enabled keeps whatever value ComponentImpl starts with.
      if (enabledSupplier != null) {
         component.enabled = (Boolean)enabledSupplier.get();
      }

      return component;
   }
}
