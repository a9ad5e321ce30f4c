package defpackage;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.quavorio.flexota.view.InstallButton;

public final class AppViewHolder extends Callback2 {
   public SimpleDraweeView icon;
   public TextView title;
   public TextView developer;
   public InstallButton installButton;
   public TextView description;

   /**
    * Only the item view is passed up. The icon, text and button fields stay null until assigned.
    */
   public AppViewHolder(View view) {
      super(view);
   }
}
