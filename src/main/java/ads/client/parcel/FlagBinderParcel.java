package ads.client.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import gms.ParcelWriter;

public final class FlagBinderParcel extends safeparcel.BaseSafeParcel {

    public static final Parcelable.Creator<FlagBinderParcel> CREATOR = new androidx.activity.result.a_2(13);
    public final boolean enabled;
    public final IBinder binder;

    public FlagBinderParcel(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeBinder(parcel, 2, this.binder);
        ParcelWriter.finishHeader(parcel, header);
    }
}
