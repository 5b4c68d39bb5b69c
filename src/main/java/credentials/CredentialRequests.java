/*
 * Static helpers that wrap Android platform builders and setters for credential retrieval
 * requests, a measurement deletion request and surface lifecycle configuration. They let callers
 * reach these APIs through plain static calls, and each helper either returns a fresh builder or
 * changes the object passed to it in place.
 */
package credentials;

import android.adservices.measurement.DeletionRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;
import android.view.SurfaceView;

public abstract class CredentialRequests {

    public static CredentialOption.Builder newCredentialOption(String type, Bundle retrievalData, Bundle bundle) {
        // Returns the builder unbuilt, so callers still add settings and call build themselves.
        return new CredentialOption.Builder(type, retrievalData, bundle);
    }

    public static GetCredentialRequest.Builder newGetCredentialRequestBuilder(Bundle bundle) {
        // The bundle becomes the request's top-level data; options are added afterwards through
        // addCredentialOption.
        return new GetCredentialRequest.Builder(bundle);
    }

    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    /**
     * Mutates the caller's builder in place, so options accumulate across repeated calls.
     */
    public static void addCredentialOption(GetCredentialRequest.Builder builder, CredentialOption credentialOption) { builder.addCredentialOption(credentialOption); }

    public static void setOrigin(GetCredentialRequest.Builder  builder, String string) {
        // The origin is set on the given builder in place, and the builder returned by the setter
        // is dropped.
        builder.setOrigin(string);
    }
    public static void noOp() {
    }

    public static void noOpHook() {

    }

    public static void noOpStub() {

    }

    public static void noOpPlaceholder() {
    }

    public static void configureSurfaceLifecycle(SurfaceView view) {
        view.setSurfaceLifecycle(2);
    }
}
