package ads.client.parcel;

import adclient.AppEventReceiver;
import adclient.AppEventReceiverProxy;
import adclient.AppEventReceiverStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import gms.ParcelWriter;

public final class AppEventParcel extends safeparcel.BaseSafeParcel {

    public static final Parcelable.Creator<AppEventParcel> CREATOR = new androidx.activity.result.a_2(14);
    public final boolean enabled;
    public final AppEventReceiver listener;
    public final IBinder binder;

    public AppEventParcel(boolean enabled, IBinder listenerBinder, IBinder binder) {
        this.enabled = enabled;
        AppEventReceiver receiver;
        if (listenerBinder != null) {
            // touches the stub class before the lookup
            int marker = AppEventReceiverStub.initMarker;
            IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            receiver = local instanceof AppEventReceiver ? (AppEventReceiver) local : new AppEventReceiverProxy(listenerBinder);
        } else {
            receiver = null;
        }
        this.listener = receiver;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeBinder(parcel, 2, this.listener == null ? null : this.listener.asBinder());
        ParcelWriter.writeBinder(parcel, 3, this.binder);
        ParcelWriter.finishHeader(parcel, header);
    }
}
