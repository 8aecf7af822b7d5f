/*
 * cyy_native_key: CyyNativeKeyProvider 的 Native 层 (JNI)
 *
 * nativeInit 记录包名和签名 Hash，包名为本应用时返回 true；
 * nativeVerifyIntegrity 返回是否已为本应用包名完成初始化；
 * 两个取密钥方法只在校验通过后返回密钥，否则返回 null。
 *
 * 密钥格式与 CyyEncryptUtil 一致：
 *   客户端私钥 RSA 2048，PKCS#8，Base64
 *   服务端公钥 RSA 2048，X.509/SPKI，Base64
 */
#include <jni.h>
#include <string.h>

#define APP_PACKAGE_NAME "com.example.cyymall"

/* 客户端私钥（PKCS#8，Base64） */
static const char CLIENT_PRIVATE_KEY[] =
    "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQDpYtakUwIGaUGE4RPHbVdyYoXK"
    "k5wUD/O8OzF6NIKp5L26CPJj3I8xvAaICojkEXP6hWMeuRB6DjwmKEjCxPCL1Q/PvAthsapUaGCO"
    "lBv6nuUKfhAi7K9+oSClYZ4oJua9YVetUysxLOYMIzXMh9VDbGsNk5Jwxz2suzmsb7RmkKQaN5rB"
    "/cmXcvsW9fGXHokZQ6JNJ5FXxKpbVF4iIrmZex0qHAkJuyByFFxvmrr1yR9uNsoguayepGfhKRuy"
    "3EvV2SXvis9a1YKFORDZfmcN7Y7YRlqH1uxh7OMKz/Zz4YuihUOJyQxCqF0odsrnVwSNRrCVUjhh"
    "/MyHvNW5tFU/AgMBAAECggEAE9mxGZs+e1ly1gCnhC6pIZSpU4XC4IlLePxB5OaCzJIk5FCu086R"
    "LAZAOfbyFg/j9kVnx60EQ+q3s/kjgylpWkNeIRRElY5ycdPKOVD19kGTMpVuqEHLBXFioPO7a30v"
    "jUuyajlo3Y8M5rBh+t+nbyDRaX9elRK6jK6vT5rVVGRvG6+mdX6UaolbYOMPcRMzkUbpowLRhT7k"
    "mZGR+1OVA8MnJ7Ni55iCV6GRLH63h/MYv/euXYQM7GWSHGoH0HEDov5Do9sotmd9nzvzrOYFkGhe"
    "pHNWKfesRjK/XDS+262kIQswaCWQkRLHf4N8YQ/7BfOXKK6o6H5AwvGl7cOeRQKBgQD6eUSjODTJ"
    "+7uBbO0VARnSfXz3GBl7OxaONkjBGTajNtnVw0RwENuIXjgs+4hrs/ULFWIqkg4kHAopLWNo7bbv"
    "wdsTiWFvE8Gd6B87oFHAWDYBfSzPiEy+leTaTWpcYZVKsFFXZOtJofBL9OmJNnVwHfXfv8zbeU43"
    "uhzeo/+yewKBgQDuiQ49i8YEcrkEhqizPwsDkvWKVdVCTDXCiXKKDJP8RKHs+OKrJu8DRToquFxu"
    "5nfCPk+2iMeySEyu1tp0QCbVWILcd/WnBiLuwMZES4FVRUzstuZC23MFYVgM1FMRVHJlhI4KGmGO"
    "+j5px4q4ZHtYIwzTHitML00jInZWxqQ/DQKBgQD07ZzW1uGYGheTSkbT4U207Y1Du0c/n9pAmoiu"
    "es9Y7ww44keMJo/mW+wm4JjYaRNYEUL7SfOWD+1HsuCg/MOE1FY8Vnz2t6T/mrrf/bezlQ7KifNF"
    "xYz2WXF+n3FAgRQSAzSnd0I1sKtgO1AbIyvXxRRoBhB3FboM+Gu+szQY/QKBgQC69QUKTBEJz3kg"
    "CQMUamcRiA+XOysI6X6BWQVDGhSq9ogLmg7eoodXAt1SOmmIKm7W+cu0f4Q1QeGIb7GMx/Mn6FW4"
    "wvTw0ihzBPjg8mUOFmDyb3AOGr4OC3vdolTxEkUPOFOzq3WngI+GjPU3DNp3/BDDL7Qz5CcLUKl7"
    "3flByQKBgCGc7zajfvt0smE3xymbgPGejLCRngUh0yo+6tioXgJWcBwjvPo6FgobEKtfe/77vQ5Z"
    "8jXfmAIS4z4PTdwCBkGIm1fbhHHqWH6BW8q0I//AcJd00p9MX2LiaExATPXg6ifqQQkeZlzYvPY/"
    "gTwDD3cOsUnFtsTiyAfEB2Cb7/XW";

/* 服务端公钥（X.509，Base64） */
static const char SERVER_PUBLIC_KEY[] =
    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArB1W4FKzMgey+X1jJlIJaMTtqbP0TuBU"
    "iLJhmydFcWpno8dmZEacXsAoXoT38zjwXRnNnBR9HAxtfAk2Clv8T8zBs6yEUKXH0P52BKsJL48E"
    "TJf8bUb2FecH9binWBAaGNWbe7ONEqdt8T7wJb9A/joSxOSG7CqGXvHFRhUdq82HlUmykpDllSEe"
    "O9xaoh6r/RE5ytutiASVg/aRd0VzH6yYFopOPHOUFWTquXh06k5xxeLvVK5TPjsdLARDzEbvykiY"
    "r4ytknGXAKLBtqb7tXE1zfKamkZOoY7DSbWbrz57aNjR2OW84QwhzEy/az5HbrETvbkGWjPJ6j93"
    "onjX/QIDAQAB";

static int g_initialized = 0;
static char g_package_name[256];
static char g_signature[256];

static void copy_jstring(JNIEnv *env, jstring src, char *dst, size_t size) {
    dst[0] = '\0';
    if (src == NULL) {
        return;
    }
    const char *chars = (*env)->GetStringUTFChars(env, src, NULL);
    if (chars == NULL) {
        return;
    }
    strncpy(dst, chars, size - 1);
    dst[size - 1] = '\0';
    (*env)->ReleaseStringUTFChars(env, src, chars);
}

static int verify_integrity(void) {
    return g_initialized && strcmp(g_package_name, APP_PACKAGE_NAME) == 0;
}

JNIEXPORT jboolean JNICALL
Java_com_example_cyymall_utils_CyyNativeKeyProvider_nativeInit(JNIEnv *env, jobject thiz,
                                                               jobject context, jstring packageName,
                                                               jstring signature) {
    (void) thiz;
    (void) context;
    copy_jstring(env, packageName, g_package_name, sizeof(g_package_name));
    copy_jstring(env, signature, g_signature, sizeof(g_signature));
    g_initialized = strcmp(g_package_name, APP_PACKAGE_NAME) == 0;
    return g_initialized ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_example_cyymall_utils_CyyNativeKeyProvider_nativeVerifyIntegrity(JNIEnv *env, jobject thiz) {
    (void) env;
    (void) thiz;
    return verify_integrity() ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jstring JNICALL
Java_com_example_cyymall_utils_CyyNativeKeyProvider_nativeGetClientPrivateKey(JNIEnv *env, jobject thiz) {
    (void) thiz;
    if (!verify_integrity()) {
        return NULL;
    }
    return (*env)->NewStringUTF(env, CLIENT_PRIVATE_KEY);
}

JNIEXPORT jstring JNICALL
Java_com_example_cyymall_utils_CyyNativeKeyProvider_nativeGetServerPublicKey(JNIEnv *env, jobject thiz) {
    (void) thiz;
    if (!verify_integrity()) {
        return NULL;
    }
    return (*env)->NewStringUTF(env, SERVER_PUBLIC_KEY);
}
