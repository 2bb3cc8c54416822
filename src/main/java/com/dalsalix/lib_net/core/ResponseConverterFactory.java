package com.dalsalix.lib_net.core;

import com.dalsalix.libbasecoreui.throwable.ResponseThrowable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Unwraps the backend envelope {"code":200,"msg":"…","data":…} into data; any other code becomes a
 * ResponseThrowable with the backend's code and message. Request bodies are written by Gson.
 */
public class ResponseConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();
    private final GsonConverterFactory requests = GsonConverterFactory.create(gson);

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> {
            try {
                JsonObject envelope = JsonParser.parseString(body.string()).getAsJsonObject();
                int code = envelope.get("code").getAsInt();
                if (code != 200) {
                    JsonElement msg = envelope.get("msg");
                    throw new ResponseThrowable(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
                }
                JsonElement data = envelope.get("data");
                // RxJava delivers no null: an empty result reads as "" for Object and String results
                return gson.fromJson(data == null || data.isJsonNull() ? new JsonPrimitive("") : data, type);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, okhttp3.RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                                  Annotation[] methodAnnotations, Retrofit retrofit) {
        return requests.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
