package it.reply.livereplylib.networking.response.base;

/**
 * A server reply with the shared result block whose payload type each subclass declares on its
 * own, without the app's BaseResponse contract.
 */
public abstract class GenericResponse extends ServerResponse {
}
