package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's per-screen design size (me.jessyan.autosize.internal.CustomAdapt),
 * which no registry serves. An activity implementing it is laid out as if the screen were
 * getSizeInDp() dp wide (isBaseOnWidth() true) or high (false); see AutoSizeConfig.
 */
public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
