// Stand-in for the vendor printer driver com.mobile.print.sdk.MobilePrinter (vendor SDK, not on Maven Central): the code only tests canvases against this type (print/job/LabelRenderer), so an empty driver type.
package com.mobile.print.sdk;

import com.brilarix.sdk.printer.PrintCanvas;

public abstract class MobilePrinter extends PrintCanvas {
}
