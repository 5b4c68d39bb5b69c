// Stands in for androidx.biometric.BiometricPrompt.CryptoObject as later biometric releases have it: the
// biometric 1.1.0 served here has no presentation-session slot. Holds the one crypto primitive a prompt unlocks.
package biometric;

import android.security.identity.IdentityCredential;
import android.security.identity.PresentationSession;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public class CryptoObjectWrapper {
    public final Cipher cipher;
    public final Signature signature;
    public final Mac mac;
    public final IdentityCredential identityCredential;
    public final PresentationSession presentationSession;

    private CryptoObjectWrapper(Cipher cipher, Signature signature, Mac mac,
            IdentityCredential identityCredential, PresentationSession presentationSession) {
        this.cipher = cipher;
        this.signature = signature;
        this.mac = mac;
        this.identityCredential = identityCredential;
        this.presentationSession = presentationSession;
    }

    public CryptoObjectWrapper(Cipher cipher) {
        this(cipher, null, null, null, null);
    }
}
