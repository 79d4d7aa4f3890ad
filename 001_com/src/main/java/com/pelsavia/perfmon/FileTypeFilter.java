package com.pelsavia.perfmon;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter showing folders and the files of one extension.
 */
class FileTypeFilter extends FileFilter
{
    private String extension = "";
    private String description = "";

    public void setExtension(String extension)
    {
        this.extension = extension;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    public String getDescription()
    {
        return description;
    }

    @Override
    public boolean accept(File f)
    {
        // Folders always pass so the user can browse into them. Both sides are lowercased, so with
        // extension "csv" a file named DATA.CSV matches.
        return f.isDirectory() || f.getName().toLowerCase().endsWith("." + extension.toLowerCase());
    }
}
