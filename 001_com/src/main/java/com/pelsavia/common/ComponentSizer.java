package com.pelsavia.common;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * Size a series of components to have the same height and width
 * using the maximum height and width of all the components.
 * 
 *
 */
public class ComponentSizer {
  /**
   * Size the components.
   * 
   * @param components the components to work on
   */
  public static void uniformSize(JComponent ... components) {
    int h = 0;
    int w = 0;

    for (JComponent comp : components) {
      // Earlier sizes are cleared first, so getPreferredSize reports each component's natural size
      // rather than the uniform size left by a previous call.
      comp.setMinimumSize(null);
      comp.setMaximumSize(null);
      comp.setPreferredSize(null);
      comp.setFont(comp.getFont());
      Dimension dim = comp.getPreferredSize();
      if (dim.height > h)
        h = dim.height;
      if (dim.width > w)
        w = dim.width;
    }
    // Every component gets the largest width and the largest height found, which may come from
    // different components.
    Dimension dim = new Dimension(w, h);
    for (JComponent comp : components) {
      comp.setMinimumSize(dim);
      comp.setMaximumSize(dim);
      comp.setPreferredSize(dim);
      comp.setSize(dim);
    }
  }
}
