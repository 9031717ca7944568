/*
 * Static fields shared by both activities for ad pacing and image choice.
 */
package com.rb.threedimagessimulator;

public class Counter
{
    static public  int counter = 0;
    static public int image = 1;
    static public boolean adNotAgain = false;
    static public boolean fromFrame = false;
}
