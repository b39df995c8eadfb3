// Stand-in for the vendor printer driver com.modelj.printer.sdk.PrinterModelJ (vendor SDK, not on Maven Central): the code only tests canvases against this type (print/job/PrintJobRunner, print/label/LabelRenderer, BillPrinter, LabelPrinter), so an empty driver type.
package com.modelj.printer.sdk;

import com.brilarix.sdk.printer.PrintCanvas;

public abstract class PrinterModelJ extends PrintCanvas {
}
