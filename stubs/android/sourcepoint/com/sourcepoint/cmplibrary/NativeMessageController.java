// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary:cmplibrary 7.x), which no registry
// here serves. Only the members the app calls.
package com.sourcepoint.cmplibrary;

public interface NativeMessageController {
}
