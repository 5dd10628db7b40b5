// Stand-in for Facebook Audience Network's Ad under its real name.
package com.facebook.ads;

public interface Ad {
}
