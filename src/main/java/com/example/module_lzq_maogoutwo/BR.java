package com.example.module_lzq_maogoutwo;

/**
 * A utility class that is used to address fields in source classes.
 * <p>
 * This is a shrunk class file that was generated during databinding's annotation
 * processing. Each field represents one these:
 * <ul>
 * <li>Binding variable assignments in a layout</li>
 * <li>{@link androidx.databinding.Bindable} annotated getters</li>
 * </ul>
 * </p>
 * <p>
 * Field values are unique within a compilation unit but may conflict with values
 * that are generated from other modules.
 * </P>
 */
public class BR {
  public static final int _all = 0;
}
