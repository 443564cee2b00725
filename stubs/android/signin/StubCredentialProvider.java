/*
 * StubCredentialProvider: a STAND-IN sign-in service for the Credential Manager, not Google's.
 *
 * LoginFragment signs in with Google through androidx.credentials.CredentialManager and a
 * GetGoogleIdOption. On a phone, Google Play services answers that request; here there is none, so
 * this plain provider, written for this project, answers it instead. The Credential Manager finds it
 * the way it finds any provider on devices before Android 14 (or where the platform service is
 * missing): the app's manifest declares the service MetadataHolder with the meta-data
 * androidx.credentials.CREDENTIAL_PROVIDER_KEY naming this class.
 *
 * It hands out a GoogleIdTokenCredential for the one account set here (default user@example.com)
 * whose id token is "stub-google-id:<email>": the form the backend stand-in's google_login accepts.
 * No Google service is asked and the token proves nothing. With no account (setAccount(null)) the
 * request ends as if the user dismissed the account chooser.
 */
package signin;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.IBinder;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.concurrent.Executor;

public final class StubCredentialProvider implements CredentialProvider {
  /** The id-token form the backend stand-in accepts. */
  public static final String ID_TOKEN_PREFIX = "stub-google-id:";

  private static volatile String account = "user@example.com";

  /** The Google account "on this device"; null = the user dismisses the chooser. */
  public static void setAccount(String email) {
    account = email;
  }

  public StubCredentialProvider(Context context) {}

  @Override public boolean isAvailableOnDevice() {
    return true;
  }

  @Override
  public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
      Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
    boolean google = false;
    for (CredentialOption option : request.getCredentialOptions()) google |= option instanceof GetGoogleIdOption;
    String email = account;
    if (!google) {
      executor.execute(() -> callback.onError(new NoCredentialException("only Google id tokens are served here")));
    } else if (email == null) {
      executor.execute(() -> callback.onError(new GetCredentialCancellationException("the user dismissed the chooser")));
    } else {
      GoogleIdTokenCredential credential =
          new GoogleIdTokenCredential.Builder().setId(email).setIdToken(ID_TOKEN_PREFIX + email).build();
      executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
    }
  }

  @Override
  public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
      Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
    // Saving always fails as unsupported, where a real provider can store the credential.
    executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("this stand-in saves no credentials")));
  }

  @Override
  public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
      Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
    // Reports success at once without clearing anything; there is no stored sign-in state here.
    executor.execute(() -> callback.onResult(null));
  }

  /** The service entry whose meta-data names the provider; it is never bound. */
  public static final class MetadataHolder extends Service {
    @Override public IBinder onBind(Intent intent) {
      return null;
    }
  }
}
