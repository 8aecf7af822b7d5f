/*
 * Stands in for the key material the shop's backend holds (stand-in backend, stubs/server).
 * The counterpart of the key pairs built into the native key library (src/main/cpp/cyy_native_key.c):
 * SERVER_PRIVATE_KEY pairs with the library's server public key (it decrypts the RSA-wrapped AES key
 * and IV of requests sent with "encrypte: true"), CLIENT_PUBLIC_KEY pairs with the library's client
 * private key (it encrypts an encrypted reply so the app can read it).
 * Formats: private key PKCS#8 DER, public key X.509/SPKI DER, both Base64 without line breaks.
 */
package stubserver;

public final class ServerKeys {

    /** RSA 2048 server private key, PKCS#8, Base64. */
    public static final String SERVER_PRIVATE_KEY =
            "MIIEvwIBADANBgkqhkiG9w0BAQEFAASCBKkwggSlAgEAAoIBAQCsHVbgUrMyB7L5fWMmUgloxO2p" +
            "s/RO4FSIsmGbJ0Vxamejx2ZkRpxewChehPfzOPBdGc2cFH0cDG18CTYKW/xPzMGzrIRQpcfQ/nYE" +
            "qwkvjwRMl/xtRvYV5wf1uKdYEBoY1Zt7s40Sp23xPvAlv0D+OhLE5IbsKoZe8cVGFR2rzYeVSbKS" +
            "kOWVIR473FqiHqv9ETnK262IBJWD9pF3RXMfrJgWik48c5QVZOq5eHTqTnHF4u9UrlM+Ox0sBEPM" +
            "Ru/KSJivjK2ScZcAosG2pvu1cTXN8pqaRk6hjsNJtZuvPnto2NHY5bzhDCHMTL9rPkdusRO9uQZa" +
            "M8nqP3eieNf9AgMBAAECggEACNqzivPGMzcxLmOUc7a5tDGZVmcjFOG2h5fBrLUu/eAu97581oDJ" +
            "b5hsGzy08sbFmsyGhtaI/yXmhgCFTrAfwU0z09X2sp1ss6Q7lw7jeJZfbr9M5aRGaacKgkofFcky" +
            "Rn/KsWjxw3lojwYhXZfCtLFxIL7u7/xaEE1YzDuu3JUvEzPXOa+0/0EuL1nsMBiuFM+wZf1C9l/p" +
            "58PW6Cr1bpPQUIKuZoZPvGDpdtI2pZqTJN8TpHTZMFF5uHQdlpeArb6UzROWwHb3czbGZWlMqS8e" +
            "e6cW2ooaxSI3Co8Brl+X9Mi77ndYlzoajaoEz/Kz3/JqxlmEw3wqAe+/A0y44wKBgQDhREWvBnH3" +
            "r8nHeBGs3DOyzSGD2B2RAGIv6z3BaCPVXKxTqHITN7u/amhzTsP0159RwwabRSf/9L4BFf3YF7nQ" +
            "/FjwctUh6bD4ETsJg0Tu850Sa9pTsrOwgTkj2mmy/GODBUvRTDawI3Whv/LEas7vv86FaBWxTkeF" +
            "qsMkKHHbywKBgQDDmKmfvAnEyEjDzHpD7KcKO/0icIJvBKAiueKPvs6UHaS9vhZ9q3vJrnfAccDN" +
            "sBv9nmNBh/OKXK/KWiWzcaZFUgkg4QBM0pLXVoB27JnQvDn8higINs85icPmEUC6ni5uUYC5FWnp" +
            "H6MygLWrIA8TcrnNaZ+aXvVg+uartFyyVwKBgQCz77HtzaspWtxFnc4Yksgk8Z/szatIUNMdTb3F" +
            "iKbe3ii0pl+ApEsu6hNGz8rM/5M+Xxce3c3GsTs4aNWcT89YdMmiP0ep0B5Q+Ip83cMpT6TOuyHp" +
            "K1xHB+GZlvRJSTs/w/I827DvX1OuAUIszNhBP6f6fhqdx1ZwGefIMRpJowKBgQCrskIMFutYUxwU" +
            "zFTzdTS4diph5fOJcr0DXrszxaHfQRpQ+SETFconI0C5rOE7bYFUo4mrh6TQa0Zg0btQhs4XAclD" +
            "lF9IEHyYDLXeLxlisygPtNBFTZ+geX9+YNy6NIq7ik39qn97BaujdHqEijLRtp7FYxeYUg0CIZ0F" +
            "UuEgJwKBgQCQtDIHiH2mQXE7K3wPuArYQ0c1hjvIVZ5fwgVwhlrfYXcMcFgP0I7H0xz8xsYp/30F" +
            "JbymvZCg+6iAB+tVshtUAWWuT2d/Gm3rUNFF0d4cUT62EOYguxSGcJpHo344QeVMNR24kMEbSusr" +
            "F9E7KaHkF1iJwbxamHUwcdjMc59EJA==";

    /** RSA 2048 client public key, X.509/SPKI, Base64. */
    public static final String CLIENT_PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA6WLWpFMCBmlBhOETx21XcmKFypOcFA/z" +
            "vDsxejSCqeS9ugjyY9yPMbwGiAqI5BFz+oVjHrkQeg48JihIwsTwi9UPz7wLYbGqVGhgjpQb+p7l" +
            "Cn4QIuyvfqEgpWGeKCbmvWFXrVMrMSzmDCM1zIfVQ2xrDZOScMc9rLs5rG+0ZpCkGjeawf3Jl3L7" +
            "FvXxlx6JGUOiTSeRV8SqW1ReIiK5mXsdKhwJCbsgchRcb5q69ckfbjbKILmsnqRn4SkbstxL1dkl" +
            "74rPWtWChTkQ2X5nDe2O2EZah9bsYezjCs/2c+GLooVDickMQqhdKHbK51cEjUawlVI4YfzMh7zV" +
            "ubRVPwIDAQAB";

    private ServerKeys() {
    }
}
