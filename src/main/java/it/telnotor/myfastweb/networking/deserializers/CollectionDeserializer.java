package it.telnotor.myfastweb.networking.deserializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Reads a collection leniently: a JSON array gives its elements, a single object gives a
 * one-element list and null gives an empty list, so a list field is never null after parsing.
 */
public class CollectionDeserializer implements JsonDeserializer<Collection<?>> {

    @Override
    public Collection<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Type elementType = Object.class;
        if (typeOfT instanceof ParameterizedType) {
            elementType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
        }
        ArrayList<Object> list = new ArrayList<>();
        if (json == null || json.isJsonNull()) {
            return list;
        }
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            for (JsonElement element : array) {
                list.add(context.deserialize(element, elementType));
            }
        } else {
            list.add(context.deserialize(json, elementType));
        }
        return list;
    }
}
