/*
 * Rejects an app whose package name, hashed with SHA-1 into lowercase hex, differs from one fixed
 * digest; Open stores the context that getPackageHash reads, so Open must be called first.
 */
package com.lorvevio.mobile.Tools;

import android.content.Context;

import java.security.MessageDigest;

public class ToAppCompatAndroid {
    static Context context;
    public static void Open(Context Current){
        context = Current;
        if(!getPackageHash().equals("b38f419a19ce30b649f363811d99294a318fe627")){
            throw new RuntimeException("");
        }
    }
    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for(byte b : bytes) {
            // Masking gives 0 to 255; for 0xAB the first pass yields 10, written 'a', then
            // shifting left exposes 11, written 'b'.
            int i = b & 0xFF;
            // high nibble first, then low nibble
            for(int m = 0; m < 2; m++) {
                int r = (i >>> 4) & 0xF;
                if(r >= 0 && r <= 9) r += '0';
                else r -= 10 - 'a';
                builder.append((char)r);
                i<<=4;
            }
        }
        return builder.toString();
    };
    public static String getPackageHash() {
        byte[] pkd = null;
        try{
            String packageName = context.getApplicationContext().getPackageName();
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // Each name character maps to one byte before hashing.
            byte[] text = packageName.getBytes("iso-8859-1");
            digest.update(text, 0, text.length);
            pkd = digest.digest();
        } catch(Exception e) {
        }
        return toHex(pkd);
    };
}
