/*
 * Finds an image's orientation or type by asking an ordered list of ImageHeaderParser objects and
 * keeping the first definite answer. Each public entry point turns one input form (a rewindable
 * file descriptor, an InputStream or a ByteBuffer) into an f_2 or g_2 callback and hands it to c
 * or g, which walk the list. Several parsers may read the same data, so the stream paths return
 * the input to its start after each parser. The descriptor path does this by rewinding and opening
 * a fresh stream, and the InputStream path by mark and reset.
 */
package com.bumptech.glide.load;

import rewind.FileDescriptorRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class a_2 {

    /**
     * Each parser gets its own buffered stream over the freshly rewound descriptor. The descriptor
     * is rewound again after the parser returns or throws, so the next parser tried by c reads
     * from the beginning.
     */
    public static int a(List list, final FileDescriptorRewinder rewinder, final ArrayPool arrayPool) throws IOException {
        return c(list, new f_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream stream = null;
                int orientation;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    orientation = imageHeaderParser.getOrientation(stream, arrayPool);
                } catch (Throwable th) {
                    // The stream is still null here if opening it failed; close errors are
                    // swallowed so the original throwable is the one rethrown.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    rewinder.rewindAndGet();
                    throw th;
                }
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
                rewinder.rewindAndGet();
                return orientation;
            }
        });
    }

    /**
     * A null stream gives -1 without asking any parser; a stream lacking mark support is wrapped
     * in a RecyclableBufferedInputStream so mark and reset work.
     */
    public static int b(List list, final InputStream inputStream, final ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        InputStream recyclableBufferedInputStream = inputStream;
        if (!inputStream.markSupported()) {
            recyclableBufferedInputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Mark the start so every parser can reset the stream before the next one reads it.
        recyclableBufferedInputStream.mark(5242880);
        final InputStream markedStream = recyclableBufferedInputStream;
        return c(list, new f_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(markedStream, arrayPool);
                } finally {
                    // Runs even when the parser throws; if a parser read more than the mark limit
                    // of 5242880 bytes (5 × 1024 × 1024), reset may throw IOException.
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Returns the first result other than -1 in list order and skips the rest: answers -1 then 6
     * give 6 without calling a third parser. An empty list or all -1 answers give -1, and an
     * IOException from any parser ends the search.
     */
    public static int c(List list, f_2 orientationParser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = orientationParser.a((ImageHeaderParser) list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Same open, close and rewind cycle as a, but calls getType, which takes no ArrayPool.
     */
    public static ImageHeaderParser.ImageType d(List list, final FileDescriptorRewinder rewinder, final ArrayPool arrayPool) throws IOException {
        return g(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream stream = null;
                ImageHeaderParser.ImageType imageType;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    imageType = imageHeaderParser.getType(stream);
                } catch (Throwable th) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    rewinder.rewindAndGet();
                    throw th;
                }
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
                rewinder.rewindAndGet();
                return imageType;
            }
        });
    }

    /**
     * Null input gives UNKNOWN; otherwise the stream gets the same wrap and mark as in b.
     */
    public static ImageHeaderParser.ImageType e(List list, final InputStream inputStream, final ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream recyclableBufferedInputStream = inputStream;
        if (!inputStream.markSupported()) {
            recyclableBufferedInputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Mark the start so every parser can reset the stream before the next one reads it.
        recyclableBufferedInputStream.mark(5242880);
        final InputStream markedStream = recyclableBufferedInputStream;
        return g(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Every parser receives the same ByteBuffer instance, and this method does not reposition it
     * between calls.
     */
    public static ImageHeaderParser.ImageType f(List list, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return g(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                return imageHeaderParser.getType(byteBuffer);
            }
        });
    }

    /**
     * Same first-answer walk as c with UNKNOWN as the sentinel, so an empty list returns UNKNOWN.
     */
    public static ImageHeaderParser.ImageType g(List list, g_2 typeParser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType imageType = typeParser.a((ImageHeaderParser) list.get(i));
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * One orientation read against one parser; c treats -1 from it as a cue to try the next
     * parser.
     */
    public interface f_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public interface g_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }
}
