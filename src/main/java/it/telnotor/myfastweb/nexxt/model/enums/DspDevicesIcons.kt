/*
 * Turns numeric device-type codes into drawable resource ids for device icons. Each enum constant
 * holds one code in the range 301 to 367. The companion fromInt compares a raw Int against those
 * codes in a when expression and returns an R.drawable id rather than a constant. Callers pass the
 * number itself and get back an id ready to use as an image resource. No constant holds 344, so
 * that value, like any code outside the table, takes the fallback branch and shows the smartphone
 * icon.
 */
package it.telnotor.myfastweb.nexxt.model.enums

import it.telnotor.myfastweb.R

/**
 * The code field is the only link between a constant and its icon. fromInt matches on code values,
 * not on names or ordinals, so reordering constants changes nothing. Changing a code, however,
 * changes which incoming number gets that icon.
 */
enum class DspDevicesIcons(val code: Int){
    SMARTPHONE(301),
    TABLET(302),
    MP3(303),
    SMARTWATCH(304),
    CAR(305),
    MEDIA_PLAYER(306),
    TV(307),
    CONSOLE(308),
    SPEAKER(309),
    AV_RECEIVER(310),
    SMART_PLUG(311),
    DISC_PLAYER(312),
    REMOTE_CONTROL(313),
    RADIO(314),
    CAMERA(315),
    MIC(316),
    PROJECTOR(317),
    PHOTO_DISPLAY(318),
    COMPUTER(319),
    LAPTOP(320),
    PRINTER(321),
    IP_PHONE(322),
    SCANNER(323),
    POS(324),
    CLOCK(325),
    BARCODE_SCANNER(326),
    IP_CAMERA(327),
    LIGHT(328),
    VOICE_CONTROL(329),
    THERMOSTAT(330),
    POWER_SYSTEM(331),
    SOLAR_PANEL(332),
    SMART_METER(333),
    HVAC(334),
    WASHER(335),
    TOUCHPANEL(336),
    CLEANER(337),
    FRIDGE(338),
    SLEEP_TECH(339),
    GARAGE_DOOR(340),
    SPRINKLER_GARDEN(341),
    DOORBELL(342),
    SMART_LOCK(343),
    BABY_MONITOR(345),
    MOTION_DETECTOR(346),
    SMOKE_DETECTOR(347),
    WATER_DETECTOR(348),
    FINGBOX(349),
    DOMOTZ(350),
    ROUTER(351),
    NAS(352),
    WIFI(353),
    WIFI_EXTENDER(354),
    GATEWAY(355),
    FIREWALL(356),
    VPN(357),
    USB(358),
    SMALL_CELL(359),
    APC_SMART_UPS(360),
    CLOUD(361),
    SERVER(362),
    VIRTUAL_MACHINE(363),
    MAIL_SERVER(364),
    FILE_SERVER(365),
    RASPBERRY(366),
    RFID_BOARD(367);

    companion object {
        /**
         * Returns a drawable id for value by checking each constant's code in turn. Since all
         * codes are distinct, at most one branch can match. For example, fromInt(351) matches
         * ROUTER.code and yields R.drawable.ic_router, while fromInt(0) or fromInt(400) reach the
         * else branch. A new constant needs its own branch here, or its code will also fall back.
         */
        fun fromInt(value: Int): Int {
            return when(value) {
                SMARTPHONE.code -> R.drawable.ic_smartphone
                TABLET.code -> R.drawable.ic_tablet
                MP3.code -> R.drawable.ic_mp3
                SMARTWATCH.code -> R.drawable.ic_smartwatch
                CAR.code -> R.drawable.ic_car
                MEDIA_PLAYER.code -> R.drawable.ic_mediaplayer
                TV.code -> R.drawable.ic_tv
                CONSOLE.code -> R.drawable.ic_console
                SPEAKER.code -> R.drawable.ic_speaker
                AV_RECEIVER.code -> R.drawable.ic_av_receiver
                SMART_PLUG.code -> R.drawable.ic_smartplug
                DISC_PLAYER.code -> R.drawable.ic_discplayer
                REMOTE_CONTROL.code -> R.drawable.ic_remote_control
                RADIO.code -> R.drawable.ic_radio
                CAMERA.code -> R.drawable.ic_camera
                MIC.code -> R.drawable.ic_mic
                PROJECTOR.code -> R.drawable.ic_projector
                PHOTO_DISPLAY.code -> R.drawable.ic_pdisplay
                COMPUTER.code -> R.drawable.ic_computer
                LAPTOP.code -> R.drawable.ic_laptop
                PRINTER.code -> R.drawable.ic_printer
                IP_PHONE.code -> R.drawable.ic_ipphone
                SCANNER.code -> R.drawable.ic_scanner
                POS.code -> R.drawable.ic_pos
                CLOCK.code -> R.drawable.ic_clock
                BARCODE_SCANNER.code -> R.drawable.ic_barcodescanner
                IP_CAMERA.code -> R.drawable.ic_ipcamera
                LIGHT.code -> R.drawable.ic_light
                VOICE_CONTROL.code -> R.drawable.ic_voicecontrol
                THERMOSTAT.code -> R.drawable.ic_thermostat
                POWER_SYSTEM.code -> R.drawable.ic_powersystem
                SOLAR_PANEL.code -> R.drawable.ic_solarpanel
                SMART_METER.code -> R.drawable.ic_smartmeter
                HVAC.code -> R.drawable.ic_hvac
                WASHER.code -> R.drawable.ic_washer
                TOUCHPANEL.code -> R.drawable.ic_touchpanel
                CLEANER.code -> R.drawable.ic_cleaner
                FRIDGE.code -> R.drawable.ic_fridge
                SLEEP_TECH.code -> R.drawable.ic_sleeptech
                GARAGE_DOOR.code -> R.drawable.ic_garagedoor
                SPRINKLER_GARDEN.code -> R.drawable.ic_sprinklergarden
                DOORBELL.code -> R.drawable.ic_doorbell
                SMART_LOCK.code -> R.drawable.ic_smartlock
                BABY_MONITOR.code -> R.drawable.ic_babymonitor
                MOTION_DETECTOR.code -> R.drawable.ic_motiondetector
                SMOKE_DETECTOR.code -> R.drawable.ic_smokedetector
                WATER_DETECTOR.code -> R.drawable.ic_waterdetector
                FINGBOX.code -> R.drawable.ic_fingbox
                DOMOTZ.code -> R.drawable.ic_domoz
                ROUTER.code -> R.drawable.ic_router
                NAS.code -> R.drawable.ic_nas
                WIFI.code -> R.drawable.ic_wifi
                WIFI_EXTENDER.code -> R.drawable.ic_wifiextender
                GATEWAY.code -> R.drawable.ic_gateway
                FIREWALL.code -> R.drawable.ic_firewall
                VPN.code -> R.drawable.ic_vpn
                USB.code -> R.drawable.ic_usb
                SMALL_CELL.code -> R.drawable.ic_smallcell
                APC_SMART_UPS.code -> R.drawable.ic_smartups
                CLOUD.code -> R.drawable.ic_cloud
                SERVER.code -> R.drawable.ic_server
                VIRTUAL_MACHINE.code -> R.drawable.ic_vm
                MAIL_SERVER.code -> R.drawable.ic_mailserver
                FILE_SERVER.code -> R.drawable.ic_fileserver
                RASPBERRY.code -> R.drawable.ic_raspberry
                RFID_BOARD.code -> R.drawable.ic_rfidboard
                else -> {
                    // Unknown, zero or negative codes all land here, so a valid id is always
                    // returned: they get the smartphone drawable, the same id that SMARTPHONE
                    // (301) returns.
                    R.drawable.ic_smartphone
                }
            }
        }
    }
}
