/*
 * Describes one value of an enum: its name, number, dotted full name and owning file, all read
 * from a backing EnumValueProto. The first constructor registers the value in the file's symbol
 * pool and may throw DescriptorValidationException. The second builds its proto from the enum's
 * name and a given number, and it registers nothing.
 */
package defpackage;

public final class EnumValueDescriptor extends FieldDescriptorBase implements ItemCounter {
   public static final Parser PARSER = new Parser();
   public final EnumDescriptor enumType;
   public final String fullName;
   public final EnumValueProto proto;

   public EnumValueDescriptor(EnumValueProto proto, FileContext file, EnumDescriptor enumType) throws DescriptorValidationException {
      this.proto = proto;
      this.enumType = enumType;
      // For an enum named a.Color and a value RED, this gives a.Color.RED.
      this.fullName = enumType.fullName + "." + proto.getName();
      file.pool.addSymbol(this);
   }

   @Override
   public final String getName() {
      return this.proto.getName();
   }

   @Override
   public final int getNumber() {
      return this.proto.number_;
   }

   @Override
   public final String getFullName() {
      return this.fullName;
   }

   @Override
   public final FileContext getFile() {
      return this.enumType.file;
   }

   @Override
   public final String toString() {
      return this.proto.getName();
   }

   @Override
   public final BaseSnapshot toProto() {
      return this.proto;
   }

   // Placeholder for a number that has no declared value in the enum.
   public EnumValueDescriptor(EnumDescriptor enumType, Integer number) {
      // Uses the enum's short proto name, so enum Color and number 7 give
      // UNKNOWN_ENUM_VALUE_Color_7.
      String name = "UNKNOWN_ENUM_VALUE_" + enumType.proto.getName() + "_" + number;
      EnumValueProtoBuilder builder = EnumValueProto.DEFAULT_INSTANCE.toBuilder();
      builder.bitField0_ |= 1;
      builder.name_ = name;
      builder.onChanged();
      int value = number;
      builder.bitField0_ |= 2;
      builder.number_ = value;
      builder.onChanged();
      EnumValueProto built = builder.buildPartial();
      // The result of buildPartial is checked here, and an uninitialized one aborts the
      // constructor with the error from MessageErrors.uninitialized.
      if (!built.isInitialized()) {
         throw MessageErrors.uninitialized(built);
      }
      this.proto = built;
      this.enumType = enumType;
      this.fullName = enumType.fullName + "." + this.proto.getName();
   }
}
