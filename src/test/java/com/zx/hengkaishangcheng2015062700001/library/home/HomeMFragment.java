package com.zx.hengkaishangcheng2015062700001.library.home;

/** The home M module's class, absent from this app, so that its grid slot shows. */
public class HomeMFragment {
}
