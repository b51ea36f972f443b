/*
 * Round-trips a set of location and telemetry Parcelable models through each class's public static
 * CREATOR. Each model is written to a parcel, the parcel is rewound and read back, and the copy is
 * written again. The two byte images must match, which checks that reader and writer agree on
 * every field without relying on the models' equals. The test also checks that each creator's
 * newArray builds an array typed to the model class.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SleepClassifyEvent;
import com.google.android.gms.location.SleepSegmentEvent;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzbx;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelCreatorsTest {

    @Test
    public void everyModelRoundTripsThroughItsCreator() throws Exception {
        // One Bundle is shared by two models, so a nested Bundle field gets covered.
        Bundle extras = new Bundle();
        extras.putInt("n", 42);
        // root, call and states are kept in variables because they also appear nested inside other
        // models, so nested parcelables are round-tripped as well.
        RootTelemetryConfiguration root = new RootTelemetryConfiguration(1, true, false, 2, 3);
        MethodInvocation call = new MethodInvocation(1, 2, 3, 4L, 5L, "six", "seven", 8, 9);
        LocationSettingsStates states = new LocationSettingsStates(true, false, false, true, true, false);
        Parcelable[] models = {
            root,
            new ConnectionTelemetryConfiguration(root, false, true, new int[] {4, 5}, 6, new int[] {7}),
            call,
            new TelemetryData(1, Arrays.asList(call, new MethodInvocation(9, 8, 7, 6L, 5L, "4", "3", 2, 1))),
            new DetectedActivity(1, 2),
            new ActivityRecognitionResult(Arrays.asList(new DetectedActivity(3, 4)), 5L, 6L, 7, extras),
            new ActivityTransitionEvent(1, 2, 3L),
            new ActivityTransitionRequest(Arrays.asList(new ActivityTransition()), "a",
                    Arrays.asList(new ClientIdentity()), "b"),
            new ActivityTransitionResult(Arrays.asList(new ActivityTransitionEvent(4, 5, 6L)), extras),
            new zzbx(1, 2, 3, 4),
            new SleepSegmentRequest(Arrays.asList(new zzbx(5, 6, 7, 8)), 9),
            new SleepSegmentEvent(1L, 2L, 3, 4, 5),
            new SleepClassifyEvent(1, 2, 3, 4, 5, 6, 7, true, 9),
            states,
            new LocationSettingsResult(new Status(), states),
        };
        for (Parcelable model : models) {
            // getField finds only public fields, and get(null) reads the static value; a model
            // without a public CREATOR fails here with NoSuchFieldException.
            Parcelable.Creator creator = (Parcelable.Creator) model.getClass().getField("CREATOR").get(null);
            Parcel parcel = Parcel.obtain();
            model.writeToParcel(parcel, 0);
            // Rewinding is needed because writeToParcel leaves the position at the end, where
            // createFromParcel would find nothing to read.
            parcel.setDataPosition(0);
            Parcelable read = (Parcelable) creator.createFromParcel(parcel);
            // The class name is the failure message, so a mismatch names the model whose writer
            // and reader disagree.
            assertArrayEquals(model.getClass().getName(), parcel.marshall(), write(read));
            parcel.recycle();
            // newArray(2) must build an array whose component type is exactly the model class, not
            // Parcelable or Object.
            assertEquals(model.getClass(), creator.newArray(2).getClass().getComponentType());
        }
    }

    /**
     * Writes into a fresh pooled parcel, so the read copy's bytes never mix with the original
     * parcel's; the byte array outlives the recycle.
     */
    private static byte[] write(Parcelable model) {
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }
}
