// Stand-in for the vendor printer driver com.labelprinter.LabelPrinter (vendor SDK, not on Maven Central): the code only tests canvases against this type (print/dispatch/PrintDispatcher), so an empty driver type.
package com.labelprinter;

import com.brilarix.sdk.printer.PrintCanvas;

public abstract class LabelPrinter extends PrintCanvas {
}
