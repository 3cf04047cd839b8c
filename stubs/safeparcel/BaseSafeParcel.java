// Stand-in for Play Services' safe-parcelable base.
package safeparcel;

public abstract class BaseSafeParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
