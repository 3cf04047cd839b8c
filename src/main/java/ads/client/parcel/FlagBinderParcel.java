/*
 * Parcelable pairing an enabled flag with a binder; writeToParcel writes them as safe-parcel
 * fields 1 and 2 inside one object header.
 */
package ads.client.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FlagBinderParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<FlagBinderParcel> CREATOR = new ParcelCreator(13);
    public final boolean enabled;
    public final IBinder binder;

    public FlagBinderParcel(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
        // writeNull is true, so a null binder is still recorded as a null entry for field 2.
        SafeParcelWriter.writeIBinder(parcel, 2, this.binder, true);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
