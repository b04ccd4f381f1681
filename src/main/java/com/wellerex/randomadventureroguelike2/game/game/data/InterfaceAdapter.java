/*
 * Lets Gson write and read values declared as an interface or base type. serialize wraps each
 * value in a JSON object that holds the concrete class name under "type" and the normal serialized
 * form under "data". deserialize reads those two members back, loads the named class by reflection
 * and has the context decode "data" as that class, so it expects input in the shape serialize
 * writes.
 */
package com.wellerex.randomadventureroguelike2.game.game.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import timber.log.Timber;

final class InterfaceAdapter<T> implements JsonSerializer<T>, JsonDeserializer<T> {
    @Override
    public JsonElement serialize(final T object, final Type interfaceType, final JsonSerializationContext context) {
        final JsonObject wrapper = new JsonObject();
        wrapper.addProperty("type", object.getClass().getName());
        wrapper.add("data", context.serialize(object));
        return wrapper;
    }

    @Override
    public T deserialize(final JsonElement elem, final Type interfaceType, final JsonDeserializationContext context) throws JsonParseException {
        // The cast throws ClassCastException, not JsonParseException, when the element is an
        // array, a primitive or JSON null.
        JsonObject wrapper = (JsonObject) elem;
        final JsonElement typeName = get(wrapper, "type");
        final JsonElement data = get(wrapper, "data");
        final Type actualType = typeForName(typeName);
        return context.deserialize(data, actualType);
    }

    private Type typeForName(final JsonElement typeElem) {
        try {
            // The fully qualified class name is stored, so renaming or moving a class makes saved
            // data fail here with a JsonParseException.
            return Class.forName(typeElem.getAsString());
        } catch (ClassNotFoundException e) {
            throw new JsonParseException(e);
        }
    }

    private JsonElement get(final JsonObject wrapper, String memberName) {
        final JsonElement elem = wrapper.get(memberName);
        // Logs the whole wrapper and the missing key before throwing, which shows which saved
        // entry lacks the member.
        if (elem == null) {
            Timber.e("### WRAPPER: %s", wrapper);
            Timber.e("### memberName: %s", memberName);
            throw new JsonParseException("no '" + memberName + "' member found in what was expected to be an interface wrapper");
        }
        return elem;
    }
}
