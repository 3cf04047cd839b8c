/*
 * Parcelable carrier of an enabled flag, an app-event listener and a second binder. The
 * constructor turns the raw listener binder into an AppEventReceiver, and writeToParcel turns it
 * back into a binder with asBinder, so only binders cross the parcel.
 */
package ads.client.parcel;

import adclient.AppEventReceiver;
import adclient.AppEventReceiverProxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AppEventParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AppEventParcel> CREATOR = new ParcelCreator(14);
    public final boolean enabled;
    public final AppEventReceiver listener;
    public final IBinder binder;

    public AppEventParcel(boolean enabled, IBinder listenerBinder, IBinder binder) {
        this.enabled = enabled;
        AppEventReceiver receiver;
        if (listenerBinder != null) {
            // queryLocalInterface returns the receiver itself when it lives in this process;
            // otherwise, or when the local object is some other type, the binder is wrapped in a
            // proxy. A null binder leaves listener null.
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
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
        // A null listener is still written as a null entry for field 2 because writeNull is true.
        SafeParcelWriter.writeIBinder(parcel, 2, this.listener == null ? null : this.listener.asBinder(), true);
        SafeParcelWriter.writeIBinder(parcel, 3, this.binder, true);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
