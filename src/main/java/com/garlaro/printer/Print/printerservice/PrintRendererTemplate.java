/*
 * Holds a print layout as an ordered list of commands and replays it against a PrinterRenderer for
 * a data object. Commands come from two sources: the JSON constructor builds one per entry of the
 * "command" array, and the PrinterRenderer methods record each call as a command instead of
 * drawing. print(r, obj) then runs them in order. Text, barcode and QR contents may hold ${field}
 * placeholders, filled from obj at replay time. Conditional images are shown or hidden by a
 * boolean field of obj.
 */
package com.garlaro.printer.Print.printerservice;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrintRendererTemplate implements PrinterRenderer {
    /**
     * A placeholder name may hold only letters, digits, underscore and hyphen, so text such as
     * ${a.b} or ${ a } is not matched and stays literal.
     */
    private static Pattern TEMPLATE = Pattern.compile("\\$\\{([0-9a-zA-Z_-]+)\\}");

    /**
     * Missing keys and JSON null both give null; an object or array value makes getAsJsonPrimitive
     * throw IllegalStateException.
     */
    private static JsonPrimitive getAsJsonPrimitive(JsonObject json, String name) {
        JsonElement elem = json.get(name);
        if (elem == null || elem.isJsonNull()) {
            return null;
        } else {
            return elem.getAsJsonPrimitive();
        }
    }

    /**
     * Splits text into constant and field parts, for example "No. ${id}!" becomes ConstString("No.
     * "), JsonFieldString("id"), ConstString("!") inside a ComposeString. "${id}" alone returns
     * the single JsonFieldString without a wrapper, and text without placeholders returns one
     * ConstString.
     */
    private static StringTemplate parseStringTemplate(String s0) {
        Matcher m = TEMPLATE.matcher(s0);
        if (!m.find()) {
            return new ConstString(s0);
        }
        List<StringTemplate> l = new ArrayList<>();
        int s = 0;
        do {
            // Skips empty constants, so "${a}${b}" yields just two field parts.
            if (m.start() > s) {
                l.add(new ConstString(s0.substring(s, m.start())));
            }
            l.add(new JsonFieldString(m.group(1)));
            s = m.end();
        } while (m.find());
        // Keeps any literal text after the last placeholder.
        if (s < s0.length()) {
            l.add(new ConstString(s0.substring(s)));
        }
        if (l.size() == 1) {
            return l.get(0);
        }
        return new ComposeString(l);
    }

    /**
     * List order is replay order; the recording methods below append here, so calls made after
     * construction extend this same template.
     */
    List<PrintCommand> commands = new ArrayList<>();
    private String name;

    /**
     * Requires a "name" string and a "command" array; a missing key makes Gson return null and the
     * chained call throws NullPointerException.
     */
    public PrintRendererTemplate(JsonObject json) {
        name = json.getAsJsonPrimitive("name").getAsString();
        JsonArray command = json.getAsJsonArray("command");
        for (int i = 0; i < command.size(); i++) {
            JsonObject elem = command.get(i).getAsJsonObject();
            // The "type" string must match a CommandType name exactly, case included; otherwise
            // valueOf throws IllegalArgumentException.
            CommandType type = CommandType.valueOf(elem.get("type").getAsString());
            switch (type) {
                case IMAGE:
                    commands.add(new PrintImageCommand(elem));
                    break;
                case TEXT_BOX:
                    commands.add(new InitTextBoxCommand(elem));
                    break;
                case REGION:
                    commands.add(new InitPrintRegionCommand(elem));
                    break;
                case TEXT:
                    commands.add(new PrintTextCommand(elem));
                    break;
                case SET_TEXT:
                    commands.add(new SetTextFontCommand(elem));
                    break;
                case LINE:
                    commands.add(new PrintLineCommand(elem));
                    break;
                case BAR:
                    commands.add(new PrintBarCommand(elem));
                    break;
                case BOX:
                    commands.add(new PrintBoxCommand(elem));
                    break;
                case BAR_CODE:
                    commands.add(new PrintBarcodeCommand(elem));
                    break;
                case QR_CODE:
                    commands.add(new PrintQRCommand(elem));
                    break;
                case SHOW_IMAGE:
                    commands.add(new ShowIfPrintImageCommand(elem));
                    break;
                case HIDE_IMAGE:
                    commands.add(new HideIfPrintImageCommand(elem));
                    break;
                case CLOSE:
                    commands.add(new ClosePrintCommand(elem));
                    break;
                case FLUSH_TEXT:
                    commands.add(new FlushTextCommand(elem));
                    break;
            }
        }
    }

    @Override
    public void printImage(String name, Bitmap b, int x, int y) {
        // Recognises conditional image names: for "show-if-${paid}" the prefix is 10 characters
        // and "}" is at index 14, so the path is "paid". Names without "}" and null names, such as
        // those passed during replay, fall through to a plain image.
        int closeIndex = name == null ? -1 : name.indexOf("}");
        if (closeIndex > 0 && name.startsWith("show-if-${")) {
            commands.add(new ShowIfPrintImageCommand(name.substring(10, closeIndex), x, y, b));
        } else if (closeIndex > 0 && name.startsWith("hide-if-${")) {
            commands.add(new HideIfPrintImageCommand(name.substring(10, closeIndex), x, y, b));
        } else {
            commands.add(new PrintImageCommand(x, y, b));
        }
    }

    @Override
    public void setTextFont(String font, int style, int sz) {
        commands.add(new SetTextFontCommand(font, style, sz));
    }

    @Override
    public void initTextBox(int x, int y, int width, int height) {
        commands.add(new InitTextBoxCommand(x, y, width, height));
    }

    @Override
    public void printText(String text, String align, boolean multiline, int x, int y) {
        commands.add(new PrintTextCommand(text, align, multiline, x, y));
    }

    @Override
    public void initPrintRegion(int width, int height) {
        commands.add(new InitPrintRegionCommand(width, height));
    }

    @Override
    public void printBarcode(String barcodeContent, String barcodeFormat, int left, int top, int barcodeWidth, int barcodeHeight) {
        commands.add(new PrintBarcodeCommand(barcodeContent, barcodeFormat, left, top, barcodeWidth, barcodeHeight));
    }

    @Override
    public void printQR(String content, int x, int y, int width, int height) {
        commands.add(new PrintQRCommand(content, x, y, width, height));
    }

    @Override
    public void printBar(int x, int y, int width, int height) {
        commands.add(new PrintBarCommand(x, y, width, height));
    }

    @Override
    public void printBox(int x, int y, int width, int height, int thickness) {
        commands.add(new PrintBoxCommand(x, y, width, height, thickness));
    }

    @Override
    public void printLine(int startx, int starty, int endx, int endy) {
        commands.add(new PrintLineCommand(startx, starty, endx, endy));
    }

    @Override
    public void print() {
        // Records a close marker rather than printing; r.print is called when replay reaches it.
        commands.add(new ClosePrintCommand());
    }

    @Override
    public void flushText() {
        commands.add(new FlushTextCommand());
    }

    /**
     * Evaluates every placeholder and condition against obj as it goes. Replaying into another
     * PrintRendererTemplate records plain images, since conditions are already resolved and image
     * names arrive as null.
     */
    public void print(PrinterRenderer r, JsonObject obj) {
        for (PrintCommand c : commands) {
            c.render(r, obj);
        }
    }

    /**
     * Constant names double as the "type" strings of the JSON command array.
     */
    enum CommandType {
        IMAGE,
        SHOW_IMAGE,
        HIDE_IMAGE,
        SET_TEXT,
        TEXT_BOX,
        TEXT,
        REGION,
        BAR_CODE,
        QR_CODE,
        BAR,
        BOX,
        LINE,
        CLOSE,
        FLUSH_TEXT,
    }

    private interface PrintCommand {
        void render(PrinterRenderer r, JsonObject obj);
    }

    private static class ClosePrintCommand implements PrintCommand {
        /**
         * The JSON constructor ignores its argument, so a JSON entry needs only its type.
         */
        ClosePrintCommand() {
        }

        ClosePrintCommand(JsonObject o) {
        }

        @Override
        public void render(PrinterRenderer r, JsonObject obj) {
            r.print();
        }
    }

    private static class FlushTextCommand implements PrintCommand {
        /**
         * Like ClosePrintCommand, the JSON form reads nothing but the type.
         */
        FlushTextCommand() {
        }

        FlushTextCommand(JsonObject o) {
        }

        @Override
        public void render(PrinterRenderer r, JsonObject obj) {
            r.flushText();

        }
    }

    private static class InitPrintRegionCommand implements PrintCommand {
        int width;
        int height;

        InitPrintRegionCommand(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * Both "width" and "height" must be present as numbers; a missing key throws
         * NullPointerException.
         */
        InitPrintRegionCommand(JsonObject o) {
            width = o.getAsJsonPrimitive("width").getAsInt();
            height = o.getAsJsonPrimitive("height").getAsInt();
        }

        @Override
        public void render(PrinterRenderer r, JsonObject obj) {
            r.initPrintRegion(width, height);
        }
    }

    private static class InitTextBoxCommand implements PrintCommand {
        int x;
        int y;
        int width;
        int height;

        InitTextBoxCommand(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        /**
         * All four keys are required; the JSON form fails with NullPointerException if one is
         * absent.
         */
        InitTextBoxCommand(JsonObject o) {
            x = o.getAsJsonPrimitive("x").getAsInt();
            y = o.getAsJsonPrimitive("y").getAsInt();
            width = o.getAsJsonPrimitive("width").getAsInt();
            height = o.getAsJsonPrimitive("height").getAsInt();
        }

        @Override
        public void render(PrinterRenderer r, JsonObject obj) {
            r.initTextBox(x, y, width, height);
        }
    }

    private static class SetTextFontCommand implements PrintCommand {
        String fontFamily;
        int style;
        int size;

        SetTextFontCommand(String fontFamily, int style, int size) {
            this.fontFamily = fontFamily;
            this.style = style;
            this.size = size;
        }

        /**
         * Keys "font", "style" and "size" are required; style and size are read as integers.
         */
        SetTextFontCommand(JsonObject o) {
            fontFamily = o.getAsJsonPrimitive("font").getAsString();
            style = o.getAsJsonPrimitive("style").getAsInt();
            size = o.getAsJsonPrimitive("size").getAsInt();
        }

        @Override
        public void render(PrinterRenderer r, JsonObject obj) {
            r.setTextFont(fontFamily, style, size);
        }

    }

    /**
     * Text is parsed into a template once at construction; each render evaluates it against the
     * current data, while alignment, multiline and position pass through unchanged.
     */
    private static class PrintTextCommand implements PrintCommand {
        int x;
        int y;
        String text;
        StringTemplate textExpr;
        String align;
        boolean multiline;

        PrintTextCommand(String text, String align, boolean multiline, int x, int y) {
            this.text = text;
            this.textExpr = parseStringTemplate(text);
            this.align = align;
            this.multiline = multiline;
            this.x = x;
            this.y = y;
        }

        /**
         * Requires x, y, text, align and multiline; multiline goes through Gson getAsBoolean.
         */
        PrintTextCommand(JsonObject o) {
            x = o.getAsJsonPrimitive("x").getAsInt();
            y = o.getAsJsonPrimitive("y").getAsInt();
            text = o.getAsJsonPrimitive("text").getAsString();
            textExpr = parseStringTemplate(text);
            align = o.getAsJsonPrimitive("align").getAsString();
            multiline = o.getAsJsonPrimitive("multiline").getAsBoolean();
        }

        @Override
        public void render(PrinterRenderer r, JsonObject obj) {
            r.printText(textExpr.eval(obj), align, multiline, x, y);
        }
    }

    /**
     * The code field holds the barcode format string; only the content is templated, so format,
     * position and size are fixed for every data object.
     */
    private static class PrintBarcodeCommand implements PrintCommand {
        int x;
        int y;
        int width;
        int height;
        String content;
        StringTemplate contentExpr;
        String code;

        PrintBarcodeCommand(String content, String code, int x, int y, int width, int height) {
            this.content = content;
            this.contentExpr = parseStringTemplate(content);
            this.code = code;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        PrintBarcodeCommand(JsonObject o) {
            x = o.getAsJsonPrimitive("x").getAsInt();
            y = o.getAsJsonPrimitive("y").getAsInt();
            width = o.getAsJsonPrimitive("width").getAsInt();
            height = o.getAsJsonPrimitive("height").getAsInt();
            code = o.getAsJsonPrimitive("code").getAsString();
            content = o.getAsJsonPrimitive("content").getAsString();
            contentExpr = parseStringTemplate(content);
        }

        @Override
        public void render(PrinterRenderer r, JsonObject obj) {
            r.printBarcode(contentExpr.eval(obj), code, x, y, width, height);
        }
    }

    /**
     * Only the QR content is templated; position and size stay fixed.
     */
    private static class PrintQRCommand implements PrintCommand {
        int x;
        int y;
        int width;
        int height;
        String content;
        StringTemplate contentExpr;

        PrintQRCommand(String content, int x, int y, int width, int height) {
            this.content = content;
            this.contentExpr = parseStringTemplate(content);
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        PrintQRCommand(JsonObject o) {
            x = o.getAsJsonPrimitive("x").getAsInt();
            y = o.getAsJsonPrimitive("y").getAsInt();
            width = o.getAsJsonPrimitive("width").getAsInt();
            height = o.getAsJsonPrimitive("height").getAsInt();
            content = o.getAsJsonPrimitive("content").getAsString();
            contentExpr = parseStringTemplate(content);
        }

        @Override
        public void render(PrinterRenderer r, JsonObject obj) {
            r.printQR(contentExpr.eval(obj), x, y, width, height);
        }
    }

    private static class PrintLineCommand implements PrintCommand {
        int x1;
        int y1;
        int x2;
        int y2;

        PrintLineCommand(int x1, int y1, int x2, int y2) {
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }

        /**
         * The JSON keys are x1, y1, x2 and y2, not x and y like the other shapes.
         */
        PrintLineCommand(JsonObject o) {
            x1 = o.getAsJsonPrimitive("x1").getAsInt();
            y1 = o.getAsJsonPrimitive("y1").getAsInt();
            x2 = o.getAsJsonPrimitive("x2").getAsInt();
            y2 = o.getAsJsonPrimitive("y2").getAsInt();
        }

        @Override
        public void render(PrinterRenderer r, JsonObject obj) {
            r.printLine(x1, y1, x2, y2);
        }
    }

    private static class PrintBoxCommand implements PrintCommand {
        int x;
        int y;
        int width;
        int height;
        int thickness;

        PrintBoxCommand(int x, int y, int width, int height, int thickness) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.thickness = thickness;
        }

        /**
         * Thickness comes from its own required key next to the position and size keys.
         */
        PrintBoxCommand(JsonObject o) {
            x = o.getAsJsonPrimitive("x").getAsInt();
            y = o.getAsJsonPrimitive("y").getAsInt();
            width = o.getAsJsonPrimitive("width").getAsInt();
            height = o.getAsJsonPrimitive("height").getAsInt();
            thickness = o.getAsJsonPrimitive("thickness").getAsInt();
        }

        @Override
        public void render(PrinterRenderer r, JsonObject obj) {
            r.printBox(x, y, width, height, thickness);
        }
    }

    private static class PrintBarCommand implements PrintCommand {
        int x;
        int y;
        int width;
        int height;

        PrintBarCommand(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        PrintBarCommand(JsonObject o) {
            x = o.getAsJsonPrimitive("x").getAsInt();
            y = o.getAsJsonPrimitive("y").getAsInt();
            width = o.getAsJsonPrimitive("width").getAsInt();
            height = o.getAsJsonPrimitive("height").getAsInt();
        }

        @Override
        public void render(PrinterRenderer r, JsonObject obj) {
            r.printBar(x, y, width, height);
        }
    }

    private static class PrintImageCommand implements PrintCommand {
        int x;
        int y;
        Bitmap bitmap;

        PrintImageCommand(int x, int y, Bitmap bitmap) {
            this.x = x;
            this.y = y;
            this.bitmap = bitmap;
        }

        /**
         * The "image" string is base64-decoded with the DEFAULT flags; invalid base64 throws
         * IllegalArgumentException, and bytes that are not a decodable image leave bitmap null.
         */
        PrintImageCommand(JsonObject o) {
            x = o.getAsJsonPrimitive("x").getAsInt();
            y = o.getAsJsonPrimitive("y").getAsInt();
            byte[] data = Base64.decode(o.getAsJsonPrimitive("image").getAsString(), Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        }

        @Override
        public void render(PrinterRenderer r, JsonObject obj) {
            // Passes a null name so the renderer draws a plain image; conditional subclasses
            // decide before reaching this call.
            r.printImage(null, bitmap, x, y);
        }
    }

    /**
     * Draws only when the field at path is present and getAsBoolean is true; Gson parses
     * non-boolean primitives with Boolean.parseBoolean, so the string "true" counts while the
     * number 1 does not, and a missing field hides the image.
     */
    private static class ShowIfPrintImageCommand extends PrintImageCommand {
        String path;

        ShowIfPrintImageCommand(String path, int x, int y, Bitmap bitmap) {
            super(x, y, bitmap);
            this.path = path;
        }

        /**
         * Besides x, y and image, the JSON form needs a "path" key naming the data field.
         */
        ShowIfPrintImageCommand(JsonObject o) {
            super(o);
            path = o.getAsJsonPrimitive("path").getAsString();
        }

        @Override
        public void render(PrinterRenderer r, JsonObject obj) {
            JsonPrimitive val = getAsJsonPrimitive(obj, path);
            if (val != null && val.getAsBoolean()) {
                super.render(r, obj);
            }
        }
    }

    /**
     * The inverse of ShowIfPrintImageCommand: draws when the field is missing, JSON null or false,
     * by calling printImage directly instead of through super.
     */
    private static class HideIfPrintImageCommand extends PrintImageCommand {
        String path;

        HideIfPrintImageCommand(String path, int x, int y, Bitmap bitmap) {
            super(x, y, bitmap);
            this.path = path;
        }

        HideIfPrintImageCommand(JsonObject o) {
            super(o);
            path = o.getAsJsonPrimitive("path").getAsString();
        }

        @Override
        public void render(PrinterRenderer r, JsonObject obj) {
            JsonPrimitive val = getAsJsonPrimitive(obj, path);
            if (val == null || val.getAsBoolean() == false) {
                r.printImage(null, bitmap, x, y);
            }
        }
    }


    private interface StringTemplate {
        String eval(JsonObject data);
    }

    private static class ConstString implements StringTemplate {
        String value;

        ConstString(String value) {
            this.value = value;
        }

        @Override
        public String eval(JsonObject data) {
            return value;
        }
    }

    /**
     * A missing or JSON-null field gives an empty string, so "Hi ${name}" renders as "Hi " without
     * a name; a number renders through getAsString, for example 12 becomes "12".
     */
    private static class JsonFieldString implements StringTemplate {
        String field;

        JsonFieldString(String field) {
            this.field = field;
        }

        @Override
        public String eval(JsonObject data) {
            JsonPrimitive val = getAsJsonPrimitive(data, field);
            if (val == null) {
                return "";
            }
            return val.getAsString();
        }
    }

    private static class ComposeString implements StringTemplate {
        List<StringTemplate> parts;

        ComposeString(List<StringTemplate> parts) {
            this.parts = parts;
        }

        /**
         * Joins the parts in list order, evaluating each against the same data object.
         */
        @Override
        public String eval(JsonObject data) {
            StringBuilder sb = new StringBuilder();
            for (StringTemplate p : parts) {
                sb.append(p.eval(data));
            }
            return sb.toString();
        }
    }

}
