package it.telnotor.myfastweb.model;

/**
 * The "updateCheckData" object of the maintenance check reply; the store link and the forced
 * update texts are read from Configuration, so the app reads no field of it.
 */
public class UpdateCheckData {
}
