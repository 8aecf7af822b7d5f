/*
 * Static entry points to the shared OpenIdHelper. getOaid asks it for the id under its idKey using
 * the application context. isSupported first finds the running Application through reflection and
 * passes it to checkSupport.
 */
package app.openid;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class OpenIdSupport {

    /**
     * Reads the identifier through the shared helper, using the application context.
     */
    public static String getOaid(Context context) {
        OpenIdHelper helper = OpenIdHelper.getInstance();
        return helper.getId(context.getApplicationContext(), helper.idKey);
    }


    public static boolean isSupported()
    {
        Context context=null;
        try
        {
            // The reflected ActivityThread.currentApplication method is looked up once and cached
            // in the static field below.
            if(currentApplicationMethod==null) {
                final Class<?> atClass = Class.forName("android.app.ActivityThread");
                currentApplicationMethod = atClass.getMethod("currentApplication");
                currentApplicationMethod.setAccessible(true);
            }

            context=(Context)currentApplicationMethod.invoke(null);
        }
        catch (Exception e)
        {
            Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString() );
        }

        // If reflection fails or returns null, there is no context to check, so support is
        // reported as false.
        if(context==null)
        {
            return false;
        }

        OpenIdHelper helper = OpenIdHelper.getInstance();
        return helper.checkSupport(context,false);
    }
    public static Method currentApplicationMethod;

}
