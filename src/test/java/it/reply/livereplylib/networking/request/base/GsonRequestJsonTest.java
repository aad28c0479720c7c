/*
 * Checks BaseGsonRequest's JSON mapping in both directions: parseNetworkResponse turns a raw reply
 * body into a CheckMaintenanceResponse or into an error reply, and getBody of
 * GetParentalControlRequest writes out only the fields marked for exposure.
 */
package it.reply.livereplylib.networking.request.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.google.gson.GsonBuilder;
import it.telnotor.myfastweb.networking.request.GetParentalControlRequest;
import it.telnotor.myfastweb.networking.response.CheckMaintenanceResponse;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GsonRequestJsonTest {
  /**
   * Builds a bare request that leaves the Gson builder unchanged; the tests call
   * parseNetworkResponse on it directly, so it is never queued or sent.
   */
  private static BaseGsonRequest<CheckMaintenanceResponse> request() {
    return new BaseGsonRequest<CheckMaintenanceResponse>("http://127.0.0.1/", CheckMaintenanceResponse.class, null, null) {
      @Override protected void initGsonBuilder(GsonBuilder builder) {}
    };
  }

  @Test
  public void theReplyEnvelopeIsReadThroughItsAnnotatedNames() {
    // The outer code 54 and message "down" must come out through getResult, and the nested
    // maintenance message through getData; the inner code 55 is parsed but not checked.
    String json = "{\"result\":{\"code\":54,\"message\":\"down\"},\"data\":{\"maintenance\":{\"code\":55,\"message\":\"back soon\"}}}";
    Response<CheckMaintenanceResponse> reply =
        request().parseNetworkResponse(new NetworkResponse(json.getBytes(StandardCharsets.UTF_8)));

    assertTrue(reply.isSuccess());
    assertEquals(54, reply.result.getResult().getCode());
    assertEquals("down", reply.result.getResult().getMessage());
    assertEquals("back soon", reply.result.getData().getMaintenance().getMessage());
  }

  @Test
  public void theRequestBodyCarriesTheAnnotatedNamesOnly() {
    GetParentalControlRequest request = new GetParentalControlRequest("BA-1", null, reply -> {}, error -> {});
    com.google.gson.JsonObject body = com.google.gson.JsonParser.parseString(
        new String(request.getBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    assertEquals("BA-1", body.get("billingAccountId").getAsString());
    // the request base's own @Expose fields go along; Volley's fields and the unset line do not
    assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList("billingAccountId", "cacheMode", "locale")),
        new java.util.TreeSet<>(body.keySet()));
  }

  @Test
  public void aReplyThatIsNotJsonIsAParseError() {
    Response<CheckMaintenanceResponse> reply =
        request().parseNetworkResponse(new NetworkResponse("<html>".getBytes(StandardCharsets.UTF_8)));
    // The body "<html>" cannot be read as JSON, so the reply carries an error instead of a result.
    assertTrue(!reply.isSuccess());
  }
}
