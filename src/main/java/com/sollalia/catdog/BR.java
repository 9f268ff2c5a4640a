/*
 * Fixed integer ids for the binding variables, numbered from 1 in alphabetical order of their
 * names; a binding's setVariable compares against these ids to choose the property to set.
 */
package com.sollalia.catdog;

/**
 * Binding variable ids, as DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  /**
   * Id 0 stands for any property of an observed object; FragmentHomeBindingImpl's field-change
   * handlers mark a field dirty only when they are given this id.
   */
  public static final int _all = 0;

  public static final int descColor = 1;

  public static final int detail = 2;

  public static final int goneImage = 3;

  public static final int goneRight = 4;

  public static final int icon = 5;

  public static final int isGone = 6;

  public static final int lineColor = 7;

  public static final int loadMoreState = 8;

  public static final int page = 9;

  public static final int rightIcon = 10;

  public static final int rightImg = 11;

  public static final int rightText = 12;

  public static final int rightTitle = 13;

  public static final int title = 14;

  public static final int titleColor = 15;

  public static final int viewModel = 16;
}
