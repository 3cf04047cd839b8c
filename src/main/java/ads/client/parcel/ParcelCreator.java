/*
 * Rebuilds parcelable objects from a safe-parcel stream. createFromParcel reads a boolean as field
 * 1 and two binders as fields 2 and 3 from the object's header-bounded region. The creator's fixed
 * index then picks the class to build: 13 makes a FlagBinderParcel and drops field 3, while 14
 * makes an AppEventParcel with all three. newArray uses the same index to choose the array type,
 * and any other index throws IllegalStateException from either method.
 */
package ads.client.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Set once at construction; it alone decides the result type of both methods.
     */
    public final int index;

    public ParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        IBinder binder2 = null;
        IBinder binder3 = null;
        // Fields may come in any order. An absent field keeps its default of false or null, and an
        // unknown id is skipped by its encoded length.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    binder2 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    binder3 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end, so a wrong field length fails here instead
        // of leaving the parcel misaligned.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (this.index) {
            case 13:
                return new FlagBinderParcel(flag, binder2);
            case 14:
                return new AppEventParcel(flag, binder2, binder3);
            default:
                throw new IllegalStateException("no creator " + this.index);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.index) {
            case 13:
                return new FlagBinderParcel[size];
            case 14:
                return new AppEventParcel[size];
            default:
                throw new IllegalStateException("no creator " + this.index);
        }
    }
}
