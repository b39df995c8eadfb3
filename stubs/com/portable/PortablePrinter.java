// Stand-in for the vendor printer driver com.portable.PortablePrinter (vendor SDK, not on Maven Central): the code only tests canvases against this type (print/label/LabelRenderer), so an empty driver type.
package com.portable;

import com.brilarix.sdk.printer.PrintCanvas;

public abstract class PortablePrinter extends PrintCanvas {
}
