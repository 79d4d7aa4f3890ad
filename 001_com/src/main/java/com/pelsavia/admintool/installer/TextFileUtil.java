package com.pelsavia.admintool.installer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File helpers of the setup cards: writing text, copying files and folders, and paths written
 * for the python (WLST) scripts.
 */
public final class TextFileUtil {

    private TextFileUtil() {
    }

    /**
     * Paths go into a properties file that a python script reads, where a backslash starts an
     * escape, so backslashes are written as forward slashes.
     */
    public static String fixForPython(String path) {
        // Null stays null; "C:\dir\file" becomes "C:/dir/file".
        return path == null ? null : path.replace('\\', '/');
    }

    /** Writes the text to the file, replacing what it held. */
    public static void stringToFile(String fileName, String text) throws IOException {
        // Creates the file or empties an existing one before writing, in the platform default
        // encoding.
        BufferedWriter out = new BufferedWriter(new FileWriter(fileName));
        try {
            out.write(text);
        } finally {
            out.close();
        }
    }

    /** Adds the text and a line break at the end of the file. */
    public static void appendLine(File file, String line) throws IOException {
        // true opens for appending, and a missing file is created.
        BufferedWriter out = new BufferedWriter(new FileWriter(file, true));
        try {
            out.write(line);
            out.newLine();
        } finally {
            out.close();
        }
    }

    /**
     * Copies the file into the folder destDir, under newName or, when that is null, under its own
     * name. Returns false when the source is no file or the folder cannot be made.
     */
    public static boolean copyFile(File src, File destDir, String newName) {
        // An existing folder is reused; a missing one is made along with its parents.
        if (!src.isFile() || (!destDir.isDirectory() && !destDir.mkdirs())) {
            return false;
        }
        try {
            Files.copy(src.toPath(), new File(destDir, newName == null ? src.getName() : newName).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            // An I/O error is only printed and reported as false; the caller gets no exception.
            e.printStackTrace();
            return false;
        }
    }

    /** Copies the folder with everything below it into dest. */
    public static void copyDirectory(File src, File dest) throws IOException {
        // A plain file is copied straight to dest, so this also copies single files; a missing src
        // reaches Files.copy and throws.
        if (src.isDirectory()) {
            if (!dest.isDirectory() && !dest.mkdirs()) {
                throw new IOException("Cannot create " + dest);
            }
            // list() returns null on an I/O error, which leaves the new folder empty.
            String[] names = src.list();
            if (names != null) {
                for (String name : names) {
                    copyDirectory(new File(src, name), new File(dest, name));
                }
            }
        } else {
            // The parent of dest exists when recursing, because the folder is made before its
            // entries are copied.
            Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
