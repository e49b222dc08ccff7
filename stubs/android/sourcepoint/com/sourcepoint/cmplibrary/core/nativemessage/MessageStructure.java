// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary:cmplibrary 7.x), which no registry
// here serves. Type only.
package com.sourcepoint.cmplibrary.core.nativemessage;

public class MessageStructure {
}
