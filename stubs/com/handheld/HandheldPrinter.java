// Stand-in for the vendor printer driver com.handheld.HandheldPrinter (vendor SDK, not on Maven Central): the code only tests canvases against this type (print/dispatch/LabelPrinter), so an empty driver type.
package com.handheld;

import com.brilarix.sdk.printer.PrintCanvas;

public abstract class HandheldPrinter extends PrintCanvas {
}
