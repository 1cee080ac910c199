// Stand-in for the ads SDK's native ad loader: a its component, e what the finalizer gets.
package com.google.android.gms.internal.ads;

public class qo0 {
    public Object a;
    public Object e;
}
