// Stand-in for the vendor printer driver com.printermodel.sdk.device.PrinterModelJ (vendor SDK, not on Maven Central): the code only tests canvases against this type (print/dispatch/PrintDispatcher), so an empty driver type.
package com.printermodel.sdk.device;

import com.brilarix.sdk.printer.PrintCanvas;

public abstract class PrinterModelJ extends PrintCanvas {
}
