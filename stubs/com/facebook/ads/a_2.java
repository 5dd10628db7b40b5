// Stand-in for Facebook Audience Network's Ad (com.facebook.ads.Ad).
package com.facebook.ads;

public interface a_2 {
}
