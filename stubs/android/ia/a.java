// Short name of Retrofit's GsonConverterFactory (real jar), put after the scalars factory it is
// built with, so strings stay strings and other types go through Gson.
package ia;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class a extends Converter.Factory {
    private final Converter.Factory scalars;
    private final GsonConverterFactory gson;

    public a(Converter.Factory scalars, com.google.gson.Gson gson) {
        this.scalars = scalars;
        this.gson = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter<ResponseBody, ?> converter = scalars.responseBodyConverter(type, annotations, retrofit);
        return converter != null ? converter : gson.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        Converter<?, RequestBody> converter =
                scalars.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        return converter != null ? converter
                : gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return scalars.stringConverter(type, annotations, retrofit);
    }
}
