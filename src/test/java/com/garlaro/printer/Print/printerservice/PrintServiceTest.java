package com.garlaro.printer.Print.printerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import com.dothantech.lpapi.LPAPI;
import com.garlaro.printer.Print.ContentPrinter;
import com.garlaro.printer.Print.Template;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.service.PosprinterService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ZPL.ZPLPrinterHelper;
import standin.backend.Backend;
import standin.backend.PrintingArea;
import standin.printing.Printers;

/** Orders printed through a device's template on each printer model, as ReactNativeActivity asks PrintService. */
@RunWith(RobolectricTestRunner.class)
public class PrintServiceTest {
    /** A text box, a Code 128 barcode and a box on a 384 x 240 dot label. */
    private static final String TEMPLATE = "{'name':'label','command':["
            + "{'type':'REGION','width':384,'height':240},"
            + "{'type':'TEXT_BOX','x':10,'y':10,'width':200,'height':40},"
            + "{'type':'SET_TEXT','font':'Arial','style':1,'size':24},"
            + "{'type':'TEXT','x':10,'y':10,'text':'${receiverName}','align':'left','multiline':false},"
            + "{'type':'FLUSH_TEXT'},"
            + "{'type':'BAR_CODE','x':10,'y':60,'width':360,'height':90,'code':'128','content':'${orderNo}'},"
            + "{'type':'BOX','x':5,'y':160,'width':370,'height':70,'thickness':3},"
            + "{'type':'CLOSE'}]}";
    private static final String ORDERS = "[{\"orderNo\":\"VTP123456\",\"receiverName\":\"Nguyen Van A\"}]";

    private Application app;
    private final List<String> outcomes = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Printers.bindPrinterService(app);
    }

    /** ReactNativeActivity.printProcess and makePrint: the device and the orders arrive from JS as JSON strings. */
    private void printFromJs(String deviceJson) {
        JsonObject js = new JsonObject();
        js.addProperty("device", deviceJson);
        js.addProperty("orders", ORDERS);
        ContentPrinter content = new Gson().fromJson(js, ContentPrinter.class);
        PrinterFactory.PrinterDevice device = new Gson().fromJson(content.getDevice(), PrinterFactory.PrinterDevice.class);
        List<JsonObject> orders = new Gson().fromJson(content.getContent(), new TypeToken<List<JsonObject>>() {}.getType());
        PrintService.getInstance().updatePaperWidth(device, 100);
        if (device.getModel() == null) {
            device = PrintService.getInstance().updatePrinterModel("P210", device);
        }
        print(device.getTemplatePrinter(), orders, device);
    }

    private void print(JsonObject template, List<JsonObject> orders, PrinterFactory.PrinterDevice device) {
        PrintService.getInstance().print(app, template, orders, device,
                () -> outcomes.add("printed"), e -> outcomes.add("failed " + e));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String device(String model, String address, String info) {
        return "{" + (model == null ? "" : "\"model\":\"" + model + "\",") + "\"name\":\"Printer\",\"address\":\"" + address
                + "\",\"connectionInfo\":\"" + info + "\",\"templatePrinter\":" + TEMPLATE.replace('\'', '"') + "}";
    }

    private static String sentText(String mac) {
        StringBuilder sb = new StringBuilder();
        for (byte[] chunk : PosprinterService.sentTo(mac)) sb.append(new String(chunk, StandardCharsets.ISO_8859_1));
        return sb.toString();
    }

    /** Dark dots in one row of a 1-bit raster that starts at offset, rowBytes a row; dark is a set bit or a clear one. */
    private static int darkDots(byte[] raster, int offset, int rowBytes, int row, boolean darkIsSet) {
        int dark = 0;
        for (int b = 0; b < rowBytes; b++) {
            int v = raster[offset + row * rowBytes + b] & 0xFF;
            dark += darkIsSet ? Integer.bitCount(v) : 8 - Integer.bitCount(v);
        }
        return dark;
    }

    @Test
    public void p210LabelGoesOutAsTscCommands() {
        printFromJs(device(null, "00:11:22:33:44:01", "SPP"));
        String sent = sentText("00:11:22:33:44:01");
        assertEquals(Arrays.asList("printed"), outcomes);
        assertTrue(sent.startsWith("DIRECTION 1\r\nREFERENCE 0,0\r\nDENSITY 15\r\nSIZE 48.0 mm,30.0 mm\r\nGAPDETECT\r\nCLS\r\n"));
        assertTrue(sent.contains("BITMAP 10,10,25,40,0,")); // the text box, as a picture
        assertTrue(sent.contains("BARCODE 56,60,\"128\",66,1,0,2,2,\"VTP123456\"\r\n"));
        assertTrue(sent.contains("BOX 5,160,375,230,4\r\n"));
        assertTrue(sent.endsWith("PRINT 1\r\n"));
    }

    @Test
    public void posLabelGoesOutAsAnEscPosRasterWithTheBarcode() {
        printFromJs(device("POS", "00:11:22:33:44:02", "SPP"));
        byte[] sent = sentText("00:11:22:33:44:02").getBytes(StandardCharsets.ISO_8859_1);
        assertEquals(Arrays.asList("printed"), outcomes);
        // ESC @, ESC 3 0, then GS v 0 with 48 bytes a row and 240 rows, then LF
        assertEquals("1b401b33001d7630003000f000", hex(sent, 0, 13));
        assertEquals(13 + 48 * 240 + 1, sent.length);
        assertEquals(0, darkDots(sent, 13, 48, 5, true));
        assertTrue(darkDots(sent, 13, 48, 90, true) > 50); // the barcode's bars
    }

    /** An order without a number has no barcode to draw: the rest of the label still prints. */
    @Test
    public void posOrderWithoutANumberPrintsWithoutTheBarcode() {
        PrinterFactory.PrinterDevice device = new Gson().fromJson(device("POS", "00:11:22:33:44:07", "SPP"), PrinterFactory.PrinterDevice.class);
        print(device.getTemplatePrinter(), Arrays.asList(JsonParser.parseString("{\"orderNo\":\"\",\"receiverName\":\"A\"}").getAsJsonObject()), device);
        assertEquals(Arrays.asList("printed"), outcomes);
        byte[] sent = sentText("00:11:22:33:44:07").getBytes(StandardCharsets.ISO_8859_1);
        assertEquals(0, darkDots(sent, 13, 48, 90, true));
    }

    @Test
    public void tscLabelGoesOutAsABitmapAndIsResentAsTscWhenTheLinkDropped() {
        String mac = "00:11:22:33:44:03";
        printFromJs(device("TSC", mac, "SPP"));
        String first = sentText(mac);
        assertTrue(first.startsWith("DIRECTION 1,0\r\nSIZE 48.0 mm,30.0 mm\r\nGAPDETECT\r\nCLS\r\nBITMAP 0,0,48,240,0,"));
        assertTrue(first.endsWith("\r\nPRINT 1,1\r\nSOUND 1,200\r\n"));
        byte[] raster = first.getBytes(StandardCharsets.ISO_8859_1);
        int start = first.indexOf("BITMAP 0,0,48,240,0,") + 20;
        // turned half round: label row y is raster row 239 - y; a clear bit is a dark dot
        assertEquals(0, darkDots(raster, start, 48, 239 - 5, false));
        assertTrue(darkDots(raster, start, 48, 239 - 90, false) > 50);

        // the printer drops the link while the factory still counts it as connected
        TSCPrinterFactory.myBinder.ConnectBtPort("not an address", new TaskCallback() {
            public void OnSucceed() { }
            public void OnFailed() { }
        });
        printFromJs(device("TSC", mac, "SPP"));
        assertEquals(Arrays.asList("printed", "printed"), outcomes);
        assertEquals(first + first, sentText(mac));
    }

    @Test
    public void dt800FoundByDiscoveryDrawsTheLabelThroughLpapi() {
        BluetoothDevice dt = Printers.pairedPrinter(app, "00:11:22:33:44:04", "DT800-04");
        BluetoothDevice other = Printers.pairedPrinter(app, "00:11:22:33:44:05", "Mini printer");

        List<PrinterFactory.PrinterDevice> found = PrintService.getInstance().filter(Arrays.asList(dt, other));
        assertEquals("DT800", found.get(0).getModel());
        assertEquals("SPP", found.get(0).getConnectionInfo());
        assertNull(found.get(1).getModel()); // not a DT printer: unknown until a model is chosen

        print(JsonParser.parseString(TEMPLATE).getAsJsonObject(),
                new Gson().fromJson(ORDERS, new TypeToken<List<JsonObject>>() {}.getType()), found.get(0));
        assertEquals(Arrays.asList("printed"), outcomes);
        assertEquals(Arrays.asList("startJob 48.05,30.03,0", "startPage",
                "drawBitmap 1.25,1.25,25.02,5.00",
                "draw1DBarcode VTP123456,28,1.25,7.51,45.04,11.26,3.00",
                "drawRectangle 0.63,20.02,46.30,8.76,0.38",
                "endPage", "commitJob"), LPAPI.jobsOf("00:11:22:33:44:04").get(0));
    }

    @Test
    public void hprtLabelGoesOutAsZpl() {
        printFromJs(device("HPRT-HP300", "hprt.printer.test", "9100"));
        assertEquals(Arrays.asList("printed"), outcomes);
        String zpl = ZPLPrinterHelper.labelsOf("hprt.printer.test").get(0);
        assertTrue(zpl.startsWith("^XA^PW384^FO10,10^GFA,1000,1000,25,"));
        assertTrue(zpl.contains("^FO10,60^BCN,66,Y,N,N^FDVTP123456^FS"));
        assertTrue(zpl.endsWith("^FO5,160^GB370,3,3,B,0^FS^FO5,230^GB370,3,3,B,0^FS"
                + "^FO5,160^GB3,70,3,B,0^FS^FO375,160^GB3,70,3,B,0^FS^XZ"));
    }

    @Test
    public void remotePrinterSendsTheJobToTheCloudPrintingService() throws Exception {
        String cloud = Backend.start().url();
        PrintService.getInstance().registerCloudPrinting(app, cloud, false, null);
        CountDownLatch done = new CountDownLatch(1);
        PrinterFactory.PrinterDevice device = new PrinterFactory.PrinterDevice("REMOTE-P210", "Shop", 48, cloud + "d/phone-1/00:11:22:33:44:06", null);
        PrintService.getInstance().print(app, JsonParser.parseString(TEMPLATE).getAsJsonObject(),
                new Gson().fromJson(ORDERS, new TypeToken<List<JsonObject>>() {}.getType()), device,
                () -> { outcomes.add("printed"); done.countDown(); }, e -> { outcomes.add("failed " + e); done.countDown(); });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("printed"), outcomes);
        JsonObject job = PrintingArea.jobs().get(0);
        assertEquals(device.toURI(), job.get("uri").getAsString());
        assertEquals("label", job.getAsJsonObject("template").get("name").getAsString());
        assertEquals("VTP123456", job.getAsJsonArray("model").get(0).getAsJsonObject().get("orderNo").getAsString());
    }

    @Test
    public void everyModelCanBeChosenForADevice() {
        for (String model : new String[]{"DT800", "P210", "POS", "TSC", "HPRT-HP300"}) {
            PrinterFactory.PrinterDevice device = new PrinterFactory.PrinterDevice(null, "Printer", -1, "00:11:22:33:44:08", "-1");
            assertEquals(model, PrintService.getInstance().updatePrinterModel(model, device).getModel());
        }
    }

    /** ReactNativeActivity's result of the scan (request 14): the scanned printer URI, then template A8, or A7 for HPRT-HP300. */
    @Test
    public void scannedPrinterPrintsTheOrdersWithTemplateA8OrA7() {
        String content = "{\"orders\":\"[{\\\"orderNo\\\":\\\"VTP555\\\",\\\"bay\\\":true,\\\"receiverName\\\":\\\"B\\\"}]\"}";
        ContentPrinter cp = new Gson().fromJson(content, ContentPrinter.class);
        List<JsonObject> orders = new Gson().fromJson(cp.getContent(), new TypeToken<List<JsonObject>>() {}.getType());

        PrinterFactory.PrinterDevice p210 = PrintService.getInstance().getDevice("prt://00:11:22:33:44:09/P210?n=Counter&w=48");
        print(JsonParser.parseString(Template.A8).getAsJsonObject(), orders, p210);
        String sent = sentText("00:11:22:33:44:09");
        assertTrue(sent.contains("SIZE 48.0 mm,52.0 mm\r\n"));
        assertTrue(sent.contains(",\"128\",79,1,0,2,2,\"VTP555\"\r\n"));

        PrinterFactory.PrinterDevice hprt = PrintService.getInstance().getDevice("prt://hprt-scan.printer.test/HPRT-HP300?n=Desk&i=9100");
        print(JsonParser.parseString(Template.A7).getAsJsonObject(), orders, hprt);
        String zpl = ZPLPrinterHelper.labelsOf("hprt-scan.printer.test").get(0);
        assertTrue(zpl.startsWith("^XA^PW800"));
        assertTrue(zpl.contains("^BCN,118,Y,N,N^FDVTP555^FS"));
        assertTrue(zpl.contains("^FDQA,VTP555^FS"));
        assertEquals(Arrays.asList("printed", "printed"), outcomes);
    }

    private static String hex(byte[] bytes, int from, int to) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < to; i++) sb.append(String.format("%02x", bytes[i]));
        return sb.toString();
    }
}
