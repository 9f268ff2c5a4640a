/*
 * Provides static file helpers: random hex names, a page-size lookup, whole-file reads,
 * write-then-rename saves, quiet closing and deletion, and a binary search over interleaved
 * key/value int arrays. readFile sizes a buffer from the file length and fills it through
 * readFully. writeAtomically creates its temp file with ensureFile and closes it with
 * closeQuietly. deleteQuietly checks that the path exists before walking it with
 * deleteRecursively.
 */
package com.kwad.sdk.utils.fileio;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;

final class FileUtils {

    /**
     * 可重复使用私有常量
     */
    private static final class Constants {
        /**
         * A single generator, created on first use of Constants and reused by every
         * randomHexString call.
         */
        static final SecureRandom random = new SecureRandom();
        static final char[] hexDigits = "0123456789abcdef".toCharArray();

    }


    /**
     * Turns 16 random bytes into 32 lowercase hex characters, high nibble first. For example, byte
     * 0xA7 (-89) shifts to -6, and masking with 0xf gives 10 ('a'), so the sign bits of a negative
     * byte never reach the table.
     */
    static String randomHexString() {
        byte[] r = new byte[16];
        Constants.random.nextBytes(r);
        char[] c = new char[32];
        for (int i = 0; i < 16; i++) {
            byte b = r[i];
            c[i << 1] = Constants.hexDigits[(b >> 4) & 0xf];
            c[(i << 1) + 1] = Constants.hexDigits[b & 0xf];
        }
        return new String(c);
    }

    /**
     * 获取内存页大小
     *
     * @return int
     */
    static int getPageSize() {
        // Reads the page size reflectively from sun.misc.Unsafe. Any failure, including the class
        // or method being absent, falls back to 4096.
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field f = unsafeClass.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Method pageSizeMethod = unsafeClass.getDeclaredMethod("pageSize");
            pageSizeMethod.setAccessible(true);
            // theUnsafe is a static field, so get takes null.
            Object unsafe = f.get(null);
            return (int) pageSizeMethod.invoke(unsafe);
        } catch (Throwable ignored) {
            return 4096;
        }
    }

    /**
     * 读取文件并写入到缓冲区
     *
     * @param f      文件
     * @param b      缓冲区
     * @param length 读取长度
     * @throws IOException IO异常
     */
    static void readFully(File f, byte[] b, int length) throws IOException {
        RandomAccessFile rai = new RandomAccessFile(f, "r");
        try {
            int n = 0;
            // A single read may return fewer bytes than asked, so the loop repeats until length
            // bytes are in or the file ends. On early end, b past the bytes read keeps its old
            // contents.
            for (; ; ) {
                if (n < length) {
                    int read = rai.read(b, n, length - n);
                    if (read < 0) {
                        break;
                    }
                    n += read;
                    continue;
                }
                break;
            }
        } finally {
            closeQuietly(rai);
        }
    }

    /**
     * 原子写入文件
     *
     * @param f   文件
     * @param buf 缓冲区
     * @return boolean 是否写入成功
     */
    static boolean writeAtomically(File f, byte[] buf) {
        try {
            // Content goes to a ".tmp" sibling first, so f is replaced only after the whole buffer
            // is written.
            File temp = new File(f.getParent(), f.getName() + ".tmp");
            if (!ensureFile(temp)) {
                return false;
            }

            RandomAccessFile rai = new RandomAccessFile(temp, "rw");
            try {
                // setLength drops any longer leftover content in the temp file before the write.
                rai.setLength(buf.length);
                rai.write(buf);
            } finally {
                closeQuietly(rai);
            }

            // Any existing target is deleted before renameTo. A failed delete, or any exception,
            // returns false.
            if (f.exists() && !f.delete()) {
                return false;
            }

            return temp.renameTo(f);
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * 检查并确保文件存在
     *
     * @param f 文件
     * @return boolean 文件已存在或创建成功返回true，否则返回false
     * @throws IOException IO异常
     */
    static boolean ensureFile(File f) throws IOException {
        if (f.isFile()) {
            return true;
        }
        File parentFile = f.getParentFile();
        // A path with no parent, or whose parent directories cannot be created, gives false.
        if (parentFile == null || !(parentFile.isDirectory() || parentFile.mkdirs())) {
            return false;
        }
        return f.createNewFile();
    }

    /**
     * 读取文件字节
     *
     * @param f 文件
     * @return byte[]
     * @throws IOException IO异常
     */
    static byte[] readFile(File f) throws IOException {
        // A missing path or a directory yields null, not an exception.
        if (!f.isFile()) {
            return null;
        }
        long len = f.length();
        if ((len >> 32) != 0) {
            throw new IllegalArgumentException("file too large, path:" + f.getPath());
        }
        byte[] b = new byte[(int) len];
        readFully(f, b, (int) len);
        return b;
    }

    /**
     * 递归删除文件及文件夹
     *
     * @param f 文件
     */
    private static void deleteRecursively(File f) {
        // Children go first because only an empty directory can be deleted. Delete results are
        // ignored.
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            if (null != files) {
                for (File child : files) {
                    deleteRecursively(child);
                }
            }
        }
        f.delete();
    }

    /**
     * 二分查找
     *
     * @param indices array
     * @param key     被查找key
     * @return 下标
     */
    static int binarySearch(int[] indices, int key) {
        // indices holds pairs (key at even index, value after it) with ascending keys, and
        // low/high count pairs. Returns the pair index on a match, else the last pair with a
        // smaller key, or -1. Example: {10,x,20,y,30,z}, key 25: mid 1 (20) sets low=2, mid 2 (30)
        // sets high=1, returns 1.
        int low = 0;
        int high = (indices.length >> 1) - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int currentKey = indices[mid << 1];
            if (currentKey < key) {
                low = mid + 1;
            } else if (currentKey > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return high;
    }

    /**
     * 安静关闭Closeable实例
     *
     * @param closeable Closeable实例
     */
    static void closeQuietly(Closeable closeable) {
        // Exceptions from close are swallowed, so a call inside a finally block cannot replace the
        // exception already thrown.
        if (null != closeable) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 安静删除文件或文件夹
     *
     * @param f 文件
     */
    static void deleteQuietly(File f) {
        // Exceptions during the walk are swallowed, so a partly deleted tree may remain.
        try {
            if (!f.exists()) {
                return;
            }
            deleteRecursively(f);
        } catch (Exception ignored) {
        }
    }
}
