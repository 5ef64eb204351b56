/*
 * Routes callbacks from several listener interfaces to static handlers in view models, fragments,
 * activities, a repository and a service, using one object per registration. The constructor binds
 * a target and an integer kind. accept, apply and c switch on kind to choose a handler and cast
 * both the target and the incoming value to that handler's types. onComplete and f ignore kind.
 * Kind 0 of apply sends a gzip-compressed JSON POST over HttpURLConnection and turns the HTTP
 * outcome into a status, redirect and parsed value.
 */
package app.callbacks;

import android.content.Intent;
import android.location.Address;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import app.callbacks.d_2;

import c3.n_2;

import com.google.firebase.messaging.l0_2;
import com.ralbevex.reseller.data.model.alerts.ProactiveActionSolutionResponse;
import com.ralbevex.reseller.data.model.cases.CaseDetail;
import com.ralbevex.reseller.data.model.dasdboard.DashboardActivePlanEORUCountResponse;
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest;
import com.ralbevex.reseller.data.model.invites.ResendInvitationResponse;
import com.ralbevex.reseller.network.repository.ResellerRepositoryImpl;
import com.ralbevex.reseller.presentation.viewmodel.AddCustomerPrinterViewModel;
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel;
import com.ralbevex.reseller.presentation.viewmodel.CoverageAreaViewModel;
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel;
import com.ralbevex.reseller.presentation.viewmodel.MainNavigationViewModel;
import com.ralbevex.reseller.presentation.viewmodel.PendingInvitesViewModel;
import com.ralbevex.reseller.presentation.viewmodel.UserViewModel;
import com.ralbevex.reseller.service.UploadLocalDataToServerService;
import com.ralbevex.reseller.ui.base.BaseResponse;
import com.ralbevex.reseller.ui.customer.fragment.CustomerFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseInfoFragment;
import com.ralbevex.reseller.ui.home.printerdetail.activity.ProactiveActionDetailActivity;
import com.ralbevex.reseller.ui.home.printerdetail.fragment.PrinterInfoFragment;

import io.realm.i0_2;
import io.realm.r0_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import r4.f_2;
import r4.l;

import va.i_2;

// One callback object for several listener types; kind selects which target is invoked.
public final class CallbackAdapter implements f_2, g9.d_2, g9.c, i0_2.a_2, androidx.activity.result.a_2 {

    /**
     * The codes are read only by accept (5, 8), apply (0, 2, 3, 4, 7) and c (11, 12, 13). Any
     * other value falls to that method's default branch. For example, an object built with kind 5
     * whose apply is called goes to UploadLocalDataToServerService.
     */
    public final int kind;
    /**
     * Its runtime type must match what the kind's branch casts it to, or the call fails with
     * ClassCastException.
     */
    public final Object target;

    /**
     * Arguments come in the order target first, then kind.
     */
    public CallbackAdapter(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override // r4.f_2
    public final void onComplete(l task) {
        // The completed task is ignored, and target must be an Intent for this cast.
        l0_2.a((Intent) this.target);
    }

    @Override // g9.c
    public final void accept(Object obj) {
        switch (kind) {
            case 5:
                CoverageAreaViewModel.onError((CoverageAreaViewModel) target, (Throwable) obj);
                return;
            case 8:
                PendingInvitesViewModel.onResendInvitationResponse((PendingInvitesViewModel) target, (ResendInvitationResponse) obj);
                return;
            // Any kind other than 5 or 8 treats target as a UserViewModel and obj as d9.b_2.
            default:
                UserViewModel.onReceived((UserViewModel) target, (d9.b_2) obj);
                return;
        }
    }

    @Override // g9.d_2
    public final Object apply(Object obj) throws IOException {
        switch (kind) {
            case 0:
                // In kind 0, request.a is the URL, request.b the payload, request.c an optional
                // API key, and backend.g the read timeout in milliseconds.
                d_2 backend = (d_2) target;
                d_2.a_2 request = (d_2.a_2) obj;
                URL url = request.a;
                String tag = h3.a_2.c("CctTransportBackend");
                // Priority 4 is Log.INFO, so the message is formatted only when info logging is
                // enabled for the tag.
                if (Log.isLoggable(tag, 4)) {
                    Log.i(tag, String.format("Making request to: %s", new Object[]{url}));
                }
                HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                // Connecting may take up to 30000 ms. The read timeout is taken from the backend,
                // not fixed here.
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(backend.g);
                connection.setDoOutput(true);
                // Redirects are not followed automatically, so 301, 302 and 307 reach the status
                // check below and are returned with their Location.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
                // This header describes the body as gzip. It must match the GZIPOutputStream
                // wrapping the body below.
                connection.setRequestProperty("Content-Encoding", "gzip");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept-Encoding", "gzip");
                String apiKey = request.c;
                // A null key leaves the header out entirely.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                }
                // Only writing the request body maps failures to 500/400; reading the response may throw.
                try {
                    // Opening the output stream is where an unreachable host usually surfaces,
                    // which the first catch below maps to status 500.
                    OutputStream outputStream = connection.getOutputStream();
                    try {
                        OutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                        try {
                            // The backend's encoder writes request.b as text through the gzip
                            // stream.
                            backend.a.a(request.b, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                        } catch (Throwable writeError) {
                            try {
                                gzipOutputStream.close();
                            } catch (Throwable closeError) {
                                writeError.addSuppressed(closeError);
                            }
                            throw writeError;
                        }
                        // Closing the gzip stream writes its trailer. Without it the server would
                        // receive a truncated body.
                        gzipOutputStream.close();
                    } catch (Throwable streamError) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable closeError) {
                                streamError.addSuppressed(closeError);
                            }
                        }
                        throw streamError;
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (ConnectException | UnknownHostException e) {
                    h3.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                    return new d_2.b_2(500, null, 0);
                } catch (s6.b_2 | IOException e) {
                    h3.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                    return new d_2.b_2(400, null, 0);
                }
                // From here on, an IOException is not caught and propagates out of apply.
                int responseCode = connection.getResponseCode();
                Integer statusCode = Integer.valueOf(responseCode);
                String statusTag = h3.a_2.c("CctTransportBackend");
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(statusTag, String.format("Status Code: %d", new Object[]{statusCode}));
                }
                h3.a_2.a(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                h3.a_2.a(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                // A redirect returns its code with the Location URL. If the header is absent, new
                // URL throws MalformedURLException.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    String headerField = connection.getHeaderField("Location");
                    return new d_2.b_2(responseCode, new URL(headerField), 0);
                } else if (responseCode != 200) {
                    return new d_2.b_2(responseCode, null, 0);
                } else {
                    InputStream inputStream = connection.getInputStream();
                    d_2.b_2 response;
                    try {
                        // Decompression depends on an exact, case-sensitive match with "gzip". Any
                        // other header value, or none, reads the body as is.
                        InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                        try {
                            // The parsed reader's field a becomes the third value of the result,
                            // which is 0 in every non-200 path.
                            response = new d_2.b_2(responseCode, null, n_2.a(new BufferedReader(new InputStreamReader(responseStream))).a);
                        } catch (Throwable readError) {
                            if (responseStream != null) {
                                try {
                                    responseStream.close();
                                } catch (Throwable closeError) {
                                    readError.addSuppressed(closeError);
                                }
                            }
                            throw readError;
                        }
                        if (responseStream != null) {
                            responseStream.close();
                        }
                    } catch (Throwable streamError) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeError) {
                                streamError.addSuppressed(closeError);
                            }
                        }
                        throw streamError;
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    return response;
                }

            case 2:
                // The target bound here is an i_2, passed to the repository along with the
                // BaseResponse being mapped.
                return ResellerRepositoryImpl.mapResponse((i_2) target, (BaseResponse) obj);

            case 3:
                // The Address is fixed when the adapter is built. Each incoming map is combined
                // with it.
                return AddCustomerPrinterViewModel.mapAddress((Address) target, (LinkedHashMap) obj);

            case 4:
                return AssignedCasesViewModel.mapSolutionResponse((CaseDetail) target, (ProactiveActionSolutionResponse) obj);

            case 7:
                // In this case r0_2 is the bound target, whereas in the default branch r0_2
                // arrives as the applied value.
                return MainNavigationViewModel.mapActivePlanCountResponse((r0_2) target, (DashboardActivePlanEORUCountResponse) obj);

            default:
                // Reached for kind 1, 6 and every other unlisted code.
                return UploadLocalDataToServerService.processLocalData((UploadLocalDataToServerService) target, (r0_2) obj);
        }
    }

    @Override // androidx.activity.result.a_2
    public final void c(Object obj) {
        // Activity results are delivered to the screen object bound as target. Each branch passes
        // the ActivityResult unchanged.
        switch (kind) {
            case 11:
                CustomerFragment.handleActivityResult((CustomerFragment) target, (ActivityResult) obj);
                return;
            case 12:
                CaseInfoFragment.handleActivityResult((CaseInfoFragment) target, (ActivityResult) obj);
                return;
            case 13:
                ProactiveActionDetailActivity.handleActivityResult((ProactiveActionDetailActivity) target, (ActivityResult) obj);
                return;
            // Any kind other than 11, 12 or 13 treats target as a PrinterInfoFragment.
            default:
                PrinterInfoFragment.handleActivityResult((PrinterInfoFragment) target, (ActivityResult) obj);
                return;
        }
    }

    @Override // io.realm.i0_2.a_2
    public final void f(i0_2 realm) {
        // The bound EoiSurveyDetailRequest is passed together with the realm instance supplied by
        // the callback.
        EndORampUpViewModel.saveSurveyDetail((EoiSurveyDetailRequest) target, realm);
    }
}
