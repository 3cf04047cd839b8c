/*
 * Tests a few parcel types and a telemetry client against local classes. roundTrip writes a value
 * to a fresh Parcel, rewinds, reads it back through its CREATOR and checks that the read consumed
 * exactly the bytes written. The telemetry tests put a TelemetryServiceHost with a given version
 * in the static installed field, send one record and inspect what the host received. The last test
 * checks ProgressState's running count and flag.
 */
package com.drametro.ttsislami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import adclient.AppEventReceiverProxy;
import adclient.AppEventReceiverStub;

import ads.client.parcel.AppEventParcel;
import ads.client.parcel.FlagBinderParcel;
import ads.client.parcel.ProgressState;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import apiclient.ApiSettings;

import internal.TelemetryConfig;
import internal.TelemetryRecord;
import internal.TelemetryServiceHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.AsyncResult;

import telemetry.client.TelemetryClient;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so without rewinding the CREATOR would find no
        // data to read.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // A reader that skips a written field stops short of dataSize and fails here.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return copy;
    }

    @Test
    public void flagBinderParcelRoundTrips() {
        Binder binder = new Binder();
        FlagBinderParcel copy = roundTrip(new FlagBinderParcel(true, binder), FlagBinderParcel.CREATOR);
        assertTrue(copy.enabled);
        // assertSame holds because a binder written to and read from a parcel in the same process
        // comes back as the same object.
        assertSame(binder, copy.binder);
        copy = roundTrip(new FlagBinderParcel(false, null), FlagBinderParcel.CREATOR);
        assertFalse(copy.enabled);
        assertNull(copy.binder);
    }

    @Test
    public void appEventParcelRoundTripsItsListener() {
        AppEventReceiverStub local = new AppEventReceiverStub();
        Binder binder = new Binder();
        AppEventParcel copy = roundTrip(new AppEventParcel(true, local, binder), AppEventParcel.CREATOR);
        assertTrue(copy.enabled);
        // A listener that is a local stub comes back as itself, while the bare Binder below has no
        // attached interface and must come back wrapped in an AppEventReceiverProxy around that
        // binder.
        assertSame(local, copy.listener);
        assertSame(binder, copy.binder);

        Binder remote = new Binder();
        copy = roundTrip(new AppEventParcel(false, remote, null), AppEventParcel.CREATOR);
        assertTrue(copy.listener instanceof AppEventReceiverProxy);
        assertSame(remote, copy.listener.asBinder());
        assertNull(copy.binder);

        // A null listener must stay null rather than turn into a proxy.
        assertNull(roundTrip(new AppEventParcel(true, null, null), AppEventParcel.CREATOR).listener);
    }

    @Test
    public void telemetryRequestReachesTheService() {
        // installed is static, so each test sets it before building a client.
        TelemetryServiceHost host = TelemetryServiceHost.installed = new TelemetryServiceHost(203400000);
        TelemetryClient client = new TelemetryClient(RuntimeEnvironment.getApplication(), TelemetryClient.API,
                new TelemetryConfig("tts"), new ApiSettings());
        TelemetryRecord record = new TelemetryRecord(3, List.of("level_won"));
        AsyncResult result = client.sendRequest(record);
        assertTrue(result.isSuccessful());
        assertEquals(List.of(record), host.records);
        // The config's name reaches the host in the extras under api; with a null name the key is
        // left out altogether.
        assertEquals("tts", host.lastExtras.getString("api"));

        client = new TelemetryClient(RuntimeEnvironment.getApplication(), TelemetryClient.API,
                new TelemetryConfig(null), new ApiSettings());
        assertTrue(client.sendRequest(record).isSuccessful());
        assertFalse(host.lastExtras.containsKey("api"));
    }

    @Test
    public void telemetryFailsOnTooOldPlayServices() {
        // One below the version that succeeds above: the result must already be complete and
        // failed when sendRequest returns, and the host must not get the record.
        TelemetryServiceHost host = TelemetryServiceHost.installed = new TelemetryServiceHost(203399999);
        TelemetryClient client = new TelemetryClient(RuntimeEnvironment.getApplication(), TelemetryClient.API,
                new TelemetryConfig("tts"), new ApiSettings());
        AsyncResult result = client.sendRequest(new TelemetryRecord(3, List.of()));
        assertTrue(result.isComplete());
        assertFalse(result.isSuccessful());
        assertTrue(host.records.isEmpty());
    }

    @Test
    public void accumulateFlagsOnlyAFirstOrRepeatedOne() {
        ProgressState state = new ProgressState();
        state.accumulate(1);
        assertTrue(state.flagged);
        state.accumulate(1);
        assertTrue(state.flagged);
        state.accumulate(2);
        assertFalse(state.flagged);
        // count is the sum of the values, 1 + 1 + 2 = 4; flagged stayed true for the first value
        // and for the repeat of 1, and went false for the new value 2.
        assertEquals(4, state.count);
    }
}
