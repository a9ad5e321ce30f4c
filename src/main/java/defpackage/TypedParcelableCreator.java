/*
 * One Parcelable.Creator serves many parcelable types, and the int given to the constructor picks
 * which type it reads and which array type it allocates. createFromParcel and newArray switch on
 * the same codes 0 to 19, and any other code falls back to a BinderContainer. Some cases hand the
 * Parcel to a constructor, while others read fields inline. Parcel data has no field names, so
 * each inline read sequence must match the exact order and types in which the data was written, or
 * later fields are read from the wrong bytes.
 */
package defpackage;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;
import java.util.Locale;

import moe.shizuku.api.BinderContainer;

public final class TypedParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed for the life of the instance; both methods must map a given code to the same class so
     * arrays match the objects produced.
     */
    public final int type;
    public TypedParcelableCreator(int type){
        this.type = type;
    }

    /**
     * @noinspection deprecation
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        switch(type){
            case 0:
                return new IntentRequest(source);
            case 1:
                // Reads a single int into a new holder.
                IntHolder intHolder = new IntHolder();
                intHolder.value = source.readInt();
                return intHolder;
            case 2:
                // The holder is built from the parcel and then its value is set from one byte,
                // where any non-zero byte means true.
                BooleanHolder booleanHolder = new BooleanHolder(source);
                booleanHolder.value = source.readByte() != 0;
                return booleanHolder;
            case 3:
                // The holder is built from the parcel and then one int is read into its value.
                ParcelIntHolder parcelIntHolder = new ParcelIntHolder(source);
                parcelIntHolder.value = source.readInt();
                return parcelIntHolder;
            case 4:
                return new ParcelableItem(source);
            case 5:
                // Reads a nullable string and then an int, in that order.
                StringIntHolder stringIntHolder = new StringIntHolder();
                stringIntHolder.stringValue = source.readString();
                stringIntHolder.intValue = source.readInt();
                return stringIntHolder;
            case 6:
                ListBundle listBundle = new ListBundle();
                // These defaults are all replaced by the reads below and only hold until they
                // finish.
                listBundle.name = null;
                listBundle.keys = new ArrayList();
                listBundle.bundles = new ArrayList();
                // Read order is the TypedItem list, the names, the ParcelableItem array, the
                // index, the name, the keys, the Bundle list and the StringIntHolder list; a list
                // written as null comes back as null.
                listBundle.typedItems = source.createTypedArrayList(TypedItem.CREATOR);
                listBundle.names = source.createStringArrayList();
                listBundle.parcelableItems = (ParcelableItem[]) source.createTypedArray(ParcelableItem.CREATOR);
                listBundle.index = source.readInt();
                listBundle.name = source.readString();
                listBundle.keys = source.createStringArrayList();
                listBundle.bundles = source.createTypedArrayList(Bundle.CREATOR);
                listBundle.stringIntHolders = source.createTypedArrayList(StringIntHolder.CREATOR);
                return listBundle;
            case 7:
                return new TypedItem(source);
            case 8:
                // Three ints: two values and a flag, where only 1 reads as true and any other int
                // reads as false.
                FlagHolder flagHolder = new FlagHolder();
                flagHolder.first = source.readInt();
                flagHolder.second = source.readInt();
                flagHolder.flag = source.readInt() == 1;
                return flagHolder;
            case 9:
                FullSpanItem fullSpanItem = new FullSpanItem();
                fullSpanItem.first = source.readInt();
                fullSpanItem.second = source.readInt();
                fullSpanItem.flag = source.readInt() == 1;
                // The length precedes the elements, so a count of 3 allocates int[3] for
                // readIntArray to fill, and that call needs the written length to be 3 as well; a
                // count of zero or less skips the read and leaves values as the new object holds
                // it.
                int valueCount = source.readInt();
                if (valueCount > 0) {
                    int[] values = new int[valueCount];
                    source.readIntArray(values);
                    fullSpanItem.values = values;
                }
                return fullSpanItem;
            case 10:
                // Layout: two ints, a sized first array, a sized second array, three int flags and
                // then a list of FullSpanItem.
                SavedState savedState = new SavedState();
                savedState.first = source.readInt();
                savedState.second = source.readInt();
                // Each size is stored even when no array follows, so a size of 0 stays recorded
                // while the array read is skipped.
                savedState.firstArraySize = source.readInt();
                if (savedState.firstArraySize > 0) {
                    int[] firstArray = new int[savedState.firstArraySize];
                    source.readIntArray(firstArray);
                    savedState.firstArray = firstArray;
                }
                savedState.secondArraySize = source.readInt();
                if (savedState.secondArraySize > 0) {
                    int[] secondArray = new int[savedState.secondArraySize];
                    source.readIntArray(secondArray);
                    savedState.secondArray = secondArray;
                }
                savedState.firstFlag = source.readInt() == 1;
                savedState.secondFlag = source.readInt() == 1;
                savedState.thirdFlag = source.readInt() == 1;
                // The list elements are rebuilt using FullSpanItem's class loader.
                savedState.fullSpanItems = source.readArrayList(FullSpanItem.class.getClassLoader());
                return savedState;
            case 11:
                return new ParcelableBox(source);
            case 12:
                return new ParcelImpl(source);
            case 13:
                BadgeAttributes badgeAttributes = new BadgeAttributes(0);
                // Defaults, overwritten by the values read below
                badgeAttributes.alpha = 255;
                badgeAttributes.number = -2;
                badgeAttributes.maxCharacterCount = -2;
                badgeAttributes.maxNumber = -2;
                badgeAttributes.visible = Boolean.TRUE;
                // Order is the id, seven serialized Integers for colors and appearances, alpha,
                // text, number, the two max limits, two descriptions and the quantity-strings id,
                // then gravity, offsets, padding, visibility, locale and autoAdjust as serialized
                // objects.
                badgeAttributes.badgeId = source.readInt();
                // readSerializable returns null when null was written, so the Integer, Boolean and
                // Locale fields can end up null, while the int fields always get a value.
                badgeAttributes.backgroundColor = (Integer)source.readSerializable();
                badgeAttributes.textColor = (Integer)source.readSerializable();
                badgeAttributes.textAppearance = (Integer)source.readSerializable();
                badgeAttributes.shapeAppearance = (Integer)source.readSerializable();
                badgeAttributes.shapeAppearanceOverlay = (Integer)source.readSerializable();
                badgeAttributes.textShapeAppearance = (Integer)source.readSerializable();
                badgeAttributes.textShapeAppearanceOverlay = (Integer)source.readSerializable();
                badgeAttributes.alpha = source.readInt();
                badgeAttributes.text = (String)source.readString();
                badgeAttributes.number = source.readInt();
                badgeAttributes.maxCharacterCount = source.readInt();
                badgeAttributes.maxNumber = source.readInt();
                badgeAttributes.contentDescription = source.readString();
                badgeAttributes.numberlessDescription = source.readString();
                badgeAttributes.quantityStringsId = source.readInt();
                badgeAttributes.gravity = (Integer)source.readSerializable();
                badgeAttributes.horizontalOffset = (Integer)source.readSerializable();
                badgeAttributes.verticalOffset = (Integer)source.readSerializable();
                badgeAttributes.horizontalTextOffset = (Integer)source.readSerializable();
                badgeAttributes.verticalTextOffset = (Integer)source.readSerializable();
                badgeAttributes.extraHorizontalOffset = (Integer)source.readSerializable();
                badgeAttributes.extraVerticalOffset = (Integer)source.readSerializable();
                badgeAttributes.fontOffsetAdjustment = (Integer)source.readSerializable();
                badgeAttributes.horizontalPadding = (Integer) source.readSerializable();
                badgeAttributes.verticalPadding = (Integer)source.readSerializable();
                badgeAttributes.visible = (Boolean)source.readSerializable();
                badgeAttributes.locale = (Locale)source.readSerializable();
                badgeAttributes.autoAdjust = (Boolean)source.readSerializable();
                return badgeAttributes;
            case 14:
                // The holder is built from the parcel and then a boxed value is read with
                // readValue; a written null stays null.
                ValueHolder valueHolder = new ValueHolder(source);
                valueHolder.value = (Integer)source.readValue(ValueHolder.class.getClassLoader());
                return valueHolder;
            case 15:
                // The three pairs and then the marker are read in that order, but the constructor
                // takes the marker before the third pair, so argument order differs from read
                // order.
                IntPair firstPair = (IntPair)source.readParcelable(IntPair.class.getClassLoader());
                IntPair secondPair = (IntPair)source.readParcelable(IntPair.class.getClassLoader());
                IntPair thirdPair = (IntPair)source.readParcelable(IntPair.class.getClassLoader());
                ParcelableMarker marker = (ParcelableMarker)source.readParcelable(ParcelableMarker.class.getClassLoader());
                // The group's int comes last in the parcel, after the marker.
                int groupValue = source.readInt();
                return new ParcelableGroup(firstPair, secondPair, marker, thirdPair, groupValue);
            case 16:
                // A single long is all this type carries.
                return new LongHolder(source.readLong());
            case 17:
                // Java evaluates arguments left to right, so the first int read becomes the pair's
                // first argument.
                return IntPair.of(source.readInt(), source.readInt());
            case 18:
                SparseItem sparseItem = new SparseItem();
                sparseItem.id = source.readInt();
                // The sparse array is read with SparseItem's class loader after its int id.
                sparseItem.sparseArray = (ParcelableSparseArray)source.readParcelable(SparseItem.class.getClassLoader());
                return sparseItem;
            case 19:
                return new ParcelableWrapper(source);
            default:
                // Any code outside 0 to 19 lands here and reads one strong binder.
                BinderContainer container = new BinderContainer();
                container.binder = source.readStrongBinder();
                return container;

        }
    }
    /**
     * Allocates an array of the requested size for the same code, so a creator built with 9
     * returns FullSpanItem[size]; each case must stay in step with createFromParcel.
     */
    @Override
    public final Object[] newArray(int size) {
        switch(type){
            case 0:
                return new IntentRequest[size];
            case 1:
                return new IntHolder[size];
            case 2:
                return new BooleanHolder[size];
            case 3:
                return new ParcelIntHolder[size];
            case 4:
                return new ParcelableItem[size];
            case 5:
                return new StringIntHolder[size];
            case 6:
                return new ListBundle[size];
            case 7:
                return new TypedItem[size];
            case 8:
                return new FlagHolder[size];
            case 9:
                return new FullSpanItem[size];
            case 10:
                return new SavedState[size];
            case 11:
                return new ParcelableBox[size];
            case 12:
                return new ParcelImpl[size];
            case 13:
                return new BadgeAttributes[size];
            case 14:
                return new ValueHolder[size];
            case 15:
                return new ParcelableGroup[size];
            case 16:
                return new LongHolder[size];
            case 17:
                return new IntPair[size];
            case 18:
                return new SparseItem[size];
            case 19:
                return new ParcelableWrapper[size];
            default:
                // As in createFromParcel, every code not listed yields BinderContainer arrays.
                return new BinderContainer[size];
        }
    }
}
