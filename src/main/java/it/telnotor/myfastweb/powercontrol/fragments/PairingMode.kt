package it.telnotor.myfastweb.powercontrol.fragments

/**
 * How the Smart Power meter is paired: by cable through USB, or over Wi-Fi. The pairing steps and
 * their texts and pictures follow the mode.
 */
enum class PairingMode {
    USB,
    WIFI
}
