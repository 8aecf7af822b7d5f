/*
 * Thin wrappers around one shared Gson instance for converting objects and lists to and from JSON,
 * plus a lenient parser for ImgBean that returns null on malformed input.
 */
package app.common;

import com.example.cyymall.nets.responseBean.ImgBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public abstract class GsonUtils {
    public static final Gson gson=new Gson();

    public static String listToJson(List<?> dataList){
        return gson.toJson(dataList);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls){
        // Builds a runtime List<cls> type, since a plain List.class would lose the element type to
        // erasure and Gson would not produce cls objects.
        Type listType = TypeToken.getParameterized(List.class, cls).getType();
        return gson.fromJson(json, listType);
    }


    public static <T> T fromJson2(String json, Type listType){
        return gson.fromJson(json, listType);
    }

    public static <T> T fromJsonClass(String json, Class<T> cls){
        return gson.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Class<T> cls){
        return fromJsonClass(json, cls);
    }

    public static String toJson(Object object){
        return gson.toJson(object);
    }

    public static ImgBean parseImgBean(String json) {
        try {
            // A fresh lenient Gson is built per call so relaxed syntax is accepted only here, not
            // by the shared instance.
            return new GsonBuilder().setLenient().create().fromJson(json, ImgBean.class);
        } catch (JsonSyntaxException ex) {
           return null;
        }
    }

}
