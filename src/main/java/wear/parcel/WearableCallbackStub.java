/*
 * Base callback in which every handler throws UnsupportedOperationException, which is unchecked
 * and so reaches whoever invoked the callback unless caught there. Handlers declared final, such
 * as those for channel, add-capability, toggle, connection-flag, device-state and config-list
 * responses, cannot be overridden and so throw from any subclass. The non-final ones, such as
 * those for message, sync, settings, time zone and status results, are the only hooks a subclass
 * can take over.
 */
package wear.parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

// Every callback rejects the call; subclasses override the ones they expect
public class WearableCallbackStub extends WearableCallbacksBase {
    @Override
    public void E2(TimeZoneResponse timeZoneResponse) {
        // The exception carries no message, so its stack trace is the only sign of which callback
        // arrived.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void F0(ChannelStateResponse channelStateResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void K1(DataHolder dataHolder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void L(ToggleStatus toggleStatus) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void L0(ConnectionFlags connectionFlags) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void N(AppSettings appSettings) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void N0(SetCapabilityResponse setCapabilityResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void N2(DisconnectChannelResponse disconnectChannelResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void Q2(SendMessageResponse sendMessageResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void R(AddCapabilityResponse addCapabilityResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void R2(VersionedLabel versionedLabel) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void V0(CapabilityInfoResponse capabilityInfoResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void V1(TimeZoneResponse timeZoneResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void Y0(StartSyncResponse startSyncResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void Y1(GetCapabilitiesResponse getCapabilitiesResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void Z0(DeviceState deviceState) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void Z1(CloudSyncOptInOutResponse cloudSyncOptInOutResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void a1(GetSettingsResponse getSettingsResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void a2(SyncOptInOutTimestampRequest syncOptInOutTimestampRequest) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void a3(GetCapabilityResponse getCapabilityResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void b2(StartSyncToDeviceResponse startSyncToDeviceResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void d0(UpdateLocaleResponse updateLocaleResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void d2(ConfigList configRequest) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void f0(SendMessageResult sendMessageResult) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void f1(CheckSetupResponse checkSetupResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void g0(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void g1(ConnectChannelResponse connectChannelResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void m0(GetSyncOptInOutResponse getSyncOptInOutResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void m1(ConfigPayload configPayload) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void p2(MessageEventResponse messageEventResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void q1(MessageStatusResponse messageStatusResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void r2(MessageDataResponse messageDataResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void s1(MessageDeliveryResponse messageDeliveryResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void s2(GetKeyValuePairsResponse getKeyValuePairsResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void u1(WatchfaceStatus watchfaceStatus) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void w0(CloseChannelResponse closeChannelResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void x2(GetChannelInputStreamResponse getChannelInputStreamResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void y1(GetChannelOutputStreamResponse getChannelOutputStreamResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void z0(GetSyncTimestampsResponse getSyncTimestampsResponse) {
        throw new UnsupportedOperationException();
    }
}
