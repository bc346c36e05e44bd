/*
 * Holds three fixed label layouts as Java string constants, with no methods and no logic. A7 and
 * A8 are JSON objects whose "command" array lists drawing steps in order: a REGION size first,
 * then images, codes, text boxes with their text and lines, and a CLOSE last. HPRT300BG is an SVG
 * drawing of the same 800 by 600 label as A7, and A7's numbers match its shapes scaled up. Each
 * constant carries ${name} tokens such as ${orderNo} or ${cod} in its text and content fields, and
 * nothing in this class fills them in.
 */
package com.garlaro.printer.Print;

/**
 * Only public static String fields, none of them final, so every reference reads the current value
 * and nothing here builds or checks it. A7 and HPRT300BG share one layout. A7 uses the SVG's 800
 * by 600 size, and its positions, box sizes and font sizes are the SVG's viewBox units multiplied
 * by 800/315 (about 2.54) and cut to whole numbers. Editing one of the two without the other lets
 * them drift apart. A8 stands alone at 384 by 416 and has no SVG partner.
 */
public class Template {

    /**
     * An 800 by 600 layout. Each text area follows one pattern: TEXT_BOX, SET_TEXT, one or more
     * TEXT, then FLUSH_TEXT. SET_TEXT always comes before the TEXT it styles. Style 1 appears
     * exactly where the SVG text has font-weight bold, and size is the SVG font-size times 2.54,
     * cut down: 18 gives 45, 12 gives 30, 10 gives 25. For example, the barcode rect at x 62, y 8,
     * width 192, height 56 becomes BAR_CODE at 157, 20, 487 by 142. The rule line at SVG y 125
     * becomes y 317. The show/hide images share x 614 and path "bay", matching the SVG's show-if
     * and hide-if rects.
     */
    public static String A7 = "{\n" +
            "    \"name\": \"Hello\",\n" +
            "    \"command\": [\n" +
            "        {\n" +
            "            \"type\": \"REGION\",\n" +
            "            \"width\": 800,\n" +
            "            \"height\": 600\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"IMAGE\",\n" +
            "            \"x\": 134,\n" +
            "            \"y\": 149,\n" +
            "            \"image\": \"iVBORw0KGgoAAAANSUhEUgAAAgEAAAFoAQAAAADmjhXDAAAEGklEQVR42u2bS3LbMAyGc/SeB1rwBsV92EX3zAxZiyQekuI2sWwgNZydPRP7M4EfxEtv7eTfj7db/7Oe/oTzDDm5M1R4MXRTwOLNUAHgxdBtAfhi+B4MBaYwgjOwMF4Mwyld701PhspOmdwYZuIQnaHMxIGE4cBQKTY5MnB8bFOcQRkkeYHhlE4M6MzA8fFilH4iPtocDpEDM1Rkhm6K1SrWDOt3DmHUjrA6pTFDXU9gMGQvhmGFLoyBsL4OyQCDYemmqE4MSIpYfaG/NmYoQMIYZgjMkJgBu2ck+/jQb0o6hu6dDgxADEhXh3ms7gxlZg7jdUQGEUbzZEiaYRWGGUPFnTDQnmH+8FngMMMqjEgMRYQwY1OyZqgUlBrHaK61miUDSHHBdW/LdnEyz9zxKAyMx6CswAyGNU6hRH4vDHMG0MIIySAp5F6c5gyXH5/55kRjBiqrgKK2B0Ph2u4gjJAMIDWnOcMao0fAzpTWLlYM70oYJI71BIrdOfBgvU1NqJiNgRh4uD8CgjRfmlmsLlxIjBhNHnF5/asZMWRg96/kiiBcZgzQVFYvrYd4DLjrC3owbKc2oN6yY5DyFuniiMYg6bTcENmFAbi8VX0xawZUwpA5rx1D5aMH7kG0gAyNjZF3fmDIkEEEkZwYqmoMmzKUJBc2h4hdXIjAIGsWqbEy4GOnfBBD1gxN9cMMGUiOgyHDsflizUBLBiUcA526dOHmXHMxZVjEOSltqabnUDYMWUaJLRYDh6OVQbYtcvJi4A4MNyNsGDLf10tWnQ8nhvH1Ba5cFk/LgBth5Fna1UOV+UAGcv35s7nIsfQHVeEKw4jaaMTA/afpEEUGeqkFYtgMsptc25c3mjmDWszDU93FW2whlf6uLW3P8G85PDVD1fERHRh+86ysgBNDkSEyXRMRGarUUjJRrbbazDIrk+zNhWENSt0jf8IcWBgzpMOOqBrkRGEoajdyNUuZdf9iqgs1oEjCALYMwAxN1slN700WxohLxIABGVBnb50lL82SQXZEkRjSX9LIRzEsmqEL4z0QQ112AQI3OZUJQ5455G7Dw5RBmk/bDqAhAw9JjsvTKRIDjzBFGBS0muU5dMsfhIG2DMoK+ZM2uCfDZjeyXZ+dPTtD08tf+MFQ3Y5hOT7ZYMjAj//Vw36mNQNg1Wu78Rj0jugNwrhP/nD5eqD9TNxsyVkyzP3MfIswnoahJ1Cw2c90YcCi9zPtdTFidBaGbH9fjOSFdkSxP1wSkqECj7W/5gr3rLN06yH5MSAtqi5ODOXajmg8hvkA2A1OeSeGem1H1JYBpPfiw6B2I5cWmaGo5xAdGdK5TzjPUF8Mb1/pfz2SoX0Phq8nDvdmyC+GdlIY92RYvBnai+H7MGR/XdCGvS8D+jP855/wB3fSAo4wCe38AAAAAElFTkSuQmCC\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"BAR_CODE\",\n" +
            "            \"x\": 157,\n" +
            "            \"y\": 20,\n" +
            "            \"width\": 487,\n" +
            "            \"height\": 142,\n" +
            "            \"code\": \"128\",\n" +
            "            \"content\": \"${orderNo}\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SHOW_IMAGE\",\n" +
            "            \"x\": 614,\n" +
            "            \"y\": 134,\n" +
            "            \"image\": \"iVBORw0KGgoAAAANSUhEUgAAABsAAAAbAQAAAAClr8n4AAAAX0lEQVR42i3MsQmAQBSD4YDFlTeCbnKruImiiykuEjc4sBEU44vYfPAXCSR1kB4Etzk7rKo9xkJibFaCaIgTiXiQCX0sphomp5lMCphjsbQBy0xUc5ctDsr+o8HoMBdfMfVHEiah/WkAAAAASUVORK5CYII=\",\n" +
            "            \"path\": \"bay\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"HIDE_IMAGE\",\n" +
            "            \"x\": 614,\n" +
            "            \"y\": 137,\n" +
            "            \"image\": \"iVBORw0KGgoAAAANSUhEUgAAAB4AAAAUAQAAAACy0LBpAAAAQUlEQVR42mNoYOD/w4BBcPCACBYI0f+f4wGI9QGVYIAQLQ2cCgwdDBwCQC5XA8Mn+z9nGH7U/+MBETIM/////wMAEn4eop9IOYEAAAAASUVORK5CYII=\",\n" +
            "            \"path\": \"bay\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 33,\n" +
            "            \"y\": 162,\n" +
            "            \"width\": 736,\n" +
            "            \"height\": 40\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Times New Roman\",\n" +
            "            \"style\": 0,\n" +
            "            \"size\": 25\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 33,\n" +
            "            \"y\": 191,\n" +
            "            \"text\": \"${senderProvinceCode}.${maKhGui}.${tuyenPhucVu}\",\n" +
            "            \"align\": \"left\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Times New Roman\",\n" +
            "            \"style\": 0,\n" +
            "            \"size\": 25\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 442,\n" +
            "            \"y\": 191,\n" +
            "            \"text\": \"M\u00c3 \u0110H: ${orderRef}\",\n" +
            "            \"align\": \"right\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 33,\n" +
            "            \"y\": 233,\n" +
            "            \"width\": 81,\n" +
            "            \"height\": 55\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Times New Roman\",\n" +
            "            \"style\": 1,\n" +
            "            \"size\": 45\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 62,\n" +
            "            \"y\": 277,\n" +
            "            \"text\": \"${vungPhat}\",\n" +
            "            \"align\": \"center\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 114,\n" +
            "            \"y\": 203,\n" +
            "            \"width\": 485,\n" +
            "            \"height\": 58\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Times New Roman\",\n" +
            "            \"style\": 1,\n" +
            "            \"size\": 45\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 240,\n" +
            "            \"y\": 250,\n" +
            "            \"text\": \"${receiverProvinceName}\",\n" +
            "            \"align\": \"center\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 114,\n" +
            "            \"y\": 261,\n" +
            "            \"width\": 485,\n" +
            "            \"height\": 55\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Times New Roman\",\n" +
            "            \"style\": 1,\n" +
            "            \"size\": 45\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 202,\n" +
            "            \"y\": 303,\n" +
            "            \"text\": \"${receiverDistrictName}\",\n" +
            "            \"align\": \"center\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 599,\n" +
            "            \"y\": 198,\n" +
            "            \"width\": 170,\n" +
            "            \"height\": 114\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Times New Roman\",\n" +
            "            \"style\": 1,\n" +
            "            \"size\": 30\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 638,\n" +
            "            \"y\": 252,\n" +
            "            \"text\": \"${receiverWardName}\",\n" +
            "            \"align\": \"center\",\n" +
            "            \"multiline\": true\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 638,\n" +
            "            \"y\": 252,\n" +
            "            \"text\": \"${receiverWardName}\",\n" +
            "            \"align\": \"center\",\n" +
            "            \"multiline\": true\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 33,\n" +
            "            \"y\": 325,\n" +
            "            \"width\": 38,\n" +
            "            \"height\": 27\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Times New Roman\",\n" +
            "            \"style\": 0,\n" +
            "            \"size\": 25\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 33,\n" +
            "            \"y\": 347,\n" +
            "            \"text\": \"To:\",\n" +
            "            \"align\": \"left\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 86,\n" +
            "            \"y\": 317,\n" +
            "            \"width\": 480,\n" +
            "            \"height\": 45\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Times New Roman\",\n" +
            "            \"style\": 1,\n" +
            "            \"size\": 25\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 86,\n" +
            "            \"y\": 348,\n" +
            "            \"text\": \"${receiverName} / ${receiverPhone}\",\n" +
            "            \"align\": \"left\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 86,\n" +
            "            \"y\": 363,\n" +
            "            \"width\": 480,\n" +
            "            \"height\": 71\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Times New Roman\",\n" +
            "            \"style\": 0,\n" +
            "            \"size\": 25\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 86,\n" +
            "            \"y\": 385,\n" +
            "            \"text\": \"${receiverAddr}\",\n" +
            "            \"align\": \"left\",\n" +
            "            \"multiline\": true\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 86,\n" +
            "            \"y\": 385,\n" +
            "            \"text\": \"${receiverAddr}\",\n" +
            "            \"align\": \"left\",\n" +
            "            \"multiline\": true\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 33,\n" +
            "            \"y\": 434,\n" +
            "            \"width\": 533,\n" +
            "            \"height\": 43\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Times New Roman\",\n" +
            "            \"style\": 0,\n" +
            "            \"size\": 25\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 33,\n" +
            "            \"y\": 464,\n" +
            "            \"text\": \"N\u1ed9i dung: ${noidung}\",\n" +
            "            \"align\": \"left\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 33,\n" +
            "            \"y\": 477,\n" +
            "            \"width\": 533,\n" +
            "            \"height\": 40\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Times New Roman\",\n" +
            "            \"style\": 0,\n" +
            "            \"size\": 25\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 33,\n" +
            "            \"y\": 506,\n" +
            "            \"text\": \"Y/c giao: ${yeucau}\",\n" +
            "            \"align\": \"left\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 33,\n" +
            "            \"y\": 518,\n" +
            "            \"width\": 533,\n" +
            "            \"height\": 38\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Times New Roman\",\n" +
            "            \"style\": 1,\n" +
            "            \"size\": 25\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 33,\n" +
            "            \"y\": 545,\n" +
            "            \"text\": \"Ti\u1ec1n thu h\u1ed9: ${cod} (vn\u0111)\",\n" +
            "            \"align\": \"left\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 584,\n" +
            "            \"y\": 332,\n" +
            "            \"width\": 185,\n" +
            "            \"height\": 35\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Times New Roman\",\n" +
            "            \"style\": 0,\n" +
            "            \"size\": 25\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 616,\n" +
            "            \"y\": 359,\n" +
            "            \"text\": \"${weight} (g)\",\n" +
            "            \"align\": \"center\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"QR_CODE\",\n" +
            "            \"x\": 604,\n" +
            "            \"y\": 373,\n" +
            "            \"width\": 144,\n" +
            "            \"height\": 144,\n" +
            "            \"content\": \"${orderNo}\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"LINE\",\n" +
            "            \"x1\": 33,\n" +
            "            \"y1\": 203,\n" +
            "            \"x2\": 769,\n" +
            "            \"y2\": 203\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"LINE\",\n" +
            "            \"x1\": 33,\n" +
            "            \"y1\": 317,\n" +
            "            \"x2\": 769,\n" +
            "            \"y2\": 317\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"LINE\",\n" +
            "            \"x1\": 33,\n" +
            "            \"y1\": 434,\n" +
            "            \"x2\": 579,\n" +
            "            \"y2\": 434\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"LINE\",\n" +
            "            \"x1\": 579,\n" +
            "            \"y1\": 317,\n" +
            "            \"x2\": 579,\n" +
            "            \"y2\": 523\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"LINE\",\n" +
            "            \"x1\": 114,\n" +
            "            \"y1\": 203,\n" +
            "            \"x2\": 114,\n" +
            "            \"y2\": 317\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"LINE\",\n" +
            "            \"x1\": 599,\n" +
            "            \"y1\": 203,\n" +
            "            \"x2\": 599,\n" +
            "            \"y2\": 317\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"CLOSE\"\n" +
            "        }\n" +
            "    ]\n" +
            "}";


    /**
     * A 384 by 416 layout built from the same command types as A7, except that it has no full-size
     * IMAGE step and no QR_CODE. All text boxes start at x 16. The three LINE steps at y 128, 219
     * and 257 run from x 16 to 367 and fall on box edges: 128 and 219 are box tops, and 257 is 219
     * plus the 38-high box. Where one box holds two TEXT steps in different styles, each TEXT gets
     * its own SET_TEXT before it. The weight box spans x 16 to 341, and the next box, 42 wide,
     * begins at 341 for the "(Gr)" unit.
     */
    public static String A8 = "{\n" +
            "    \"name\": \"Hello\",\n" +
            "    \"command\": [\n" +
            "        {\n" +
            "            \"type\": \"REGION\",\n" +
            "            \"width\": 384,\n" +
            "            \"height\": 416\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"BAR_CODE\",\n" +
            "            \"x\": 34,\n" +
            "            \"y\": 20,\n" +
            "            \"width\": 310,\n" +
            "            \"height\": 103,\n" +
            "            \"code\": \"128\",\n" +
            "            \"content\": \"${orderNo}\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 16,\n" +
            "            \"y\": 128,\n" +
            "            \"width\": 351,\n" +
            "            \"height\": 50\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Arial\",\n" +
            "            \"style\": 1,\n" +
            "            \"size\": 44\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 57,\n" +
            "            \"y\": 168,\n" +
            "            \"text\": \"${receiverProvinceCode}-${receiverDistrictCode}\",\n" +
            "            \"align\": \"center\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 16,\n" +
            "            \"y\": 178,\n" +
            "            \"width\": 351,\n" +
            "            \"height\": 40\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Arial\",\n" +
            "            \"style\": 1,\n" +
            "            \"size\": 24\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 86,\n" +
            "            \"y\": 203,\n" +
            "            \"text\": \"${receiverWardName}\",\n" +
            "            \"align\": \"center\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 16,\n" +
            "            \"y\": 219,\n" +
            "            \"width\": 325,\n" +
            "            \"height\": 38\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Arial\",\n" +
            "            \"style\": 1,\n" +
            "            \"size\": 20\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 279,\n" +
            "            \"y\": 245,\n" +
            "            \"text\": \"${weight}\",\n" +
            "            \"align\": \"right\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Arial\",\n" +
            "            \"style\": 0,\n" +
            "            \"size\": 20\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 16,\n" +
            "            \"y\": 245,\n" +
            "            \"text\": \"MA\u0303 \u0110H: ${refNo}\",\n" +
            "            \"align\": \"left\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 341,\n" +
            "            \"y\": 219,\n" +
            "            \"width\": 42,\n" +
            "            \"height\": 38\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Arial\",\n" +
            "            \"style\": 0,\n" +
            "            \"size\": 20\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 343,\n" +
            "            \"y\": 245,\n" +
            "            \"text\": \"(Gr)\",\n" +
            "            \"align\": \"left\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 16,\n" +
            "            \"y\": 262,\n" +
            "            \"width\": 367,\n" +
            "            \"height\": 28\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Arial\",\n" +
            "            \"style\": 1,\n" +
            "            \"size\": 20\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 16,\n" +
            "            \"y\": 286,\n" +
            "            \"text\": \"To:\",\n" +
            "            \"align\": \"left\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Arial\",\n" +
            "            \"style\": 0,\n" +
            "            \"size\": 20\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 87,\n" +
            "            \"y\": 283,\n" +
            "            \"text\": \"${receiverName}/${receiverPhone}\",\n" +
            "            \"align\": \"right\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 16,\n" +
            "            \"y\": 290,\n" +
            "            \"width\": 367,\n" +
            "            \"height\": 28\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Arial\",\n" +
            "            \"style\": 0,\n" +
            "            \"size\": 20\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 16,\n" +
            "            \"y\": 311,\n" +
            "            \"text\": \"${receiverAddr}\",\n" +
            "            \"align\": \"left\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT_BOX\",\n" +
            "            \"x\": 16,\n" +
            "            \"y\": 337,\n" +
            "            \"width\": 359,\n" +
            "            \"height\": 26\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Arial\",\n" +
            "            \"style\": 1,\n" +
            "            \"size\": 22\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 194,\n" +
            "            \"y\": 358,\n" +
            "            \"text\": \"${cod} (vn\u0111)\",\n" +
            "            \"align\": \"right\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SET_TEXT\",\n" +
            "            \"font\": \"Arial\",\n" +
            "            \"style\": 1,\n" +
            "            \"size\": 22\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"TEXT\",\n" +
            "            \"x\": 16,\n" +
            "            \"y\": 360,\n" +
            "            \"text\": \"Ti\u1ec1n thu h\u1ed9:\",\n" +
            "            \"align\": \"left\",\n" +
            "            \"multiline\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"LINE\",\n" +
            "            \"x1\": 16,\n" +
            "            \"y1\": 128,\n" +
            "            \"x2\": 367,\n" +
            "            \"y2\": 128\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"LINE\",\n" +
            "            \"x1\": 16,\n" +
            "            \"y1\": 219,\n" +
            "            \"x2\": 367,\n" +
            "            \"y2\": 219\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"LINE\",\n" +
            "            \"x1\": 16,\n" +
            "            \"y1\": 257,\n" +
            "            \"x2\": 367,\n" +
            "            \"y2\": 257\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"SHOW_IMAGE\",\n" +
            "            \"x\": 316,\n" +
            "            \"y\": 103,\n" +
            "            \"image\": \"iVBORw0KGgoAAAANSUhEUgAAABYAAAAWAQAAAADsz1GWAAAATklEQVR42iXKoRGAMBAF0S2AQSNSCOJKO3EzWEpCRFBIiohAZPJJQDyzs0gVqQw3h05CC7EmCsaD02koJv/Ntjl5N7IbpY2vG62njzRdL3mVKtQZzX2hAAAAAElFTkSuQmCC\",\n" +
            "            \"path\": \"bay\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"HIDE_IMAGE\",\n" +
            "            \"x\": 316,\n" +
            "            \"y\": 105,\n" +
            "            \"image\": \"iVBORw0KGgoAAAANSUhEUgAAABgAAAAQAQAAAAAkX4I4AAAALUlEQVR42mNgYPjPgMDNQNwIxHPQcAMDCxALMCwA0k0MT/4fZvj4/zHD////AYtNESJmLBELAAAAAElFTkSuQmCC\",\n" +
            "            \"path\": \"bay\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"FLUSH_TEXT\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"CLOSE\"\n" +
            "        }\n" +
            "    ]\n" +
            "}";

    /**
     * An SVG of A7's label. Its width and height of 800 by 600 wrap a 315 by 222 viewBox. Under
     * the SVG default of uniform "meet" scaling, the factor is min(800/315, 600/222) = 2.54, the
     * factor A7's numbers use. Element ids mirror A7 commands: "barcode-…-128" matches BAR_CODE
     * with code 128, and "qr-" matches QR_CODE. "left-", "right-" and "center-" give the align
     * value, and a "multiline-" prefix sets multiline true. The faint rects with fill-opacity 0.1
     * mark the box bounds. The pattern transforms fit each embedded image to its rect: pattern0
     * scales by 1/202 and 1/142, the size of image0.
     */
    public static String HPRT300BG = "<svg width=\"800\" height=\"600\" viewBox=\"0 0 315 222\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\" xmlns:xlink=\"http://www.w3.org/1999/xlink\">\n" +
            "<g id=\"print-area\">\n" +
            "<rect id=\"NHANH 2\" x=\"53\" y=\"59\" width=\"202\" height=\"142\" fill=\"url(#pattern0)\" fill-opacity=\"0.25\"/>\n" +
            "<rect id=\"barcode-${orderNo}-128\" x=\"62\" y=\"8\" width=\"192\" height=\"56\" fill=\"#C4C4C4\" fill-opacity=\"0.1\"/>\n" +
            "<rect id=\"show-if-${bay}\" x=\"242\" y=\"53\" width=\"11\" height=\"11\" fill=\"url(#pattern1)\"/>\n" +
            "<rect id=\"hide-if-${bay}\" x=\"242\" y=\"54\" width=\"12\" height=\"8\" fill=\"url(#pattern2)\"/>\n" +
            "<g id=\"m&#195;&#163; &#196;&#145;&#198;&#161;n h&#195;&#160;ng\">\n" +
            "<rect id=\"bound1\" x=\"13\" y=\"64\" width=\"290\" height=\"16\" fill=\"#C4C4C4\" fill-opacity=\"0.1\"/>\n" +
            "<text id=\"left-${senderProvinceCode}.${maKhGui}.${tuyenPhucVu}\" fill=\"#010101\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"Times New Roman\" font-size=\"10\" letter-spacing=\"0em\"><tspan x=\"13\" y=\"75.374\">HNI.LHA234.T01</tspan></text>\n" +
            "<text id=\"right-M&#195;&#131; &#196;&#144;H: ${orderRef}\" fill=\"#010101\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"Times New Roman\" font-size=\"10\" letter-spacing=\"0em\"><tspan x=\"174.055\" y=\"75.374\">M&#xc3; &#x110;H: SAMPLESHOP000000001</tspan></text>\n" +
            "</g>\n" +
            "<g id=\"V&#195;&#185;ng ph&#195;&#161;t\">\n" +
            "<rect id=\"Rectangle 358\" x=\"13\" y=\"92\" width=\"32\" height=\"22\" fill=\"#C4C4C4\" fill-opacity=\"0.1\"/>\n" +
            "<text id=\"center-${vungPhat}\" fill=\"#010101\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"Times New Roman\" font-size=\"18\" font-weight=\"bold\" letter-spacing=\"0em\"><tspan x=\"24.5\" y=\"109.073\">4</tspan></text>\n" +
            "</g>\n" +
            "<g id=\"T&#225;&#187;&#137;nh ph&#195;&#161;t\">\n" +
            "<rect id=\"bound\" x=\"45\" y=\"80\" width=\"191\" height=\"23\" fill=\"#C4C4C4\" fill-opacity=\"0.1\"/>\n" +
            "<text id=\"center-${receiverProvinceName}\" fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"Times New Roman\" font-size=\"18\" font-weight=\"bold\" letter-spacing=\"0em\"><tspan x=\"94.7178\" y=\"98.5732\">AN GIANG</tspan></text>\n" +
            "</g>\n" +
            "<g id=\"Huy&#225;&#187;&#135;n ph&#195;&#161;t\">\n" +
            "<rect id=\"bound_2\" x=\"45\" y=\"103\" width=\"191\" height=\"22\" fill=\"#C4C4C4\" fill-opacity=\"0.1\"/>\n" +
            "<text id=\"center-${receiverDistrictName}\" fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"Times New Roman\" font-size=\"18\" font-weight=\"bold\" letter-spacing=\"0em\"><tspan x=\"79.7148\" y=\"119.573\">LONG XUY&#xca;N</tspan></text>\n" +
            "</g>\n" +
            "<g id=\"X&#195;&#163; ph&#195;&#161;t\">\n" +
            "<rect id=\"bound_3\" x=\"236\" y=\"78\" width=\"67\" height=\"45\" fill=\"#C4C4C4\" fill-opacity=\"0.1\"/>\n" +
            "<text id=\"multiline-center-${receiverWardName}\" fill=\"#010101\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"Times New Roman\" font-size=\"12\" font-weight=\"bold\" letter-spacing=\"0em\"><tspan x=\"251.488\" y=\"99.5488\">&#x110;&#xd4;NG </tspan><tspan x=\"248.154\" y=\"113.549\">XUY&#xca;N</tspan></text>\n" +
            "</g>\n" +
            "<g id=\"To:\">\n" +
            "<rect id=\"bound_4\" x=\"13\" y=\"128\" width=\"15\" height=\"11\" fill=\"#C4C4C4\" fill-opacity=\"0.1\"/>\n" +
            "<text id=\"To:_2\" fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"Times New Roman\" font-size=\"10\" letter-spacing=\"0em\"><tspan x=\"13\" y=\"136.874\">To:</tspan></text>\n" +
            "</g>\n" +
            "<g id=\"Ng&#198;&#176;&#225;&#187;&#157;i nh&#225;&#186;&#173;n\">\n" +
            "<rect id=\"Rectangle 353\" x=\"34\" y=\"125\" width=\"189\" height=\"18\" fill=\"#C4C4C4\" fill-opacity=\"0.1\"/>\n" +
            "<text id=\"left-${receiverName} / ${receiverPhone}\" fill=\"#010101\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"Times New Roman\" font-size=\"10\" font-weight=\"bold\" letter-spacing=\"0em\"><tspan x=\"34\" y=\"137.374\">TRAN VAN AN / 090****000</tspan></text>\n" +
            "</g>\n" +
            "<g id=\"&#196;&#144;&#225;&#187;&#139;a ch&#225;&#187;&#137; nh&#225;&#186;&#173;n\">\n" +
            "<rect id=\"Rectangle 354\" x=\"34\" y=\"143\" width=\"189\" height=\"28\" fill=\"#C4C4C4\" fill-opacity=\"0.1\"/>\n" +
            "<text id=\"multiline-left-${receiverAddr}\" fill=\"black\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"Times New Roman\" font-size=\"10\" letter-spacing=\"0em\"><tspan x=\"34\" y=\"151.874\">12 Sample Street, Qu&#x1ead;n &#x110;&#xf4;ng </tspan><tspan x=\"34\" y=\"162.874\">Xuy&#xea;n, Long Xuy&#xea;n, An Giang</tspan></text>\n" +
            "</g>\n" +
            "<g id=\"N&#225;&#187;&#153;i dung\">\n" +
            "<rect id=\"Rectangle 355\" x=\"13\" y=\"171\" width=\"210\" height=\"17\" fill=\"#C4C4C4\" fill-opacity=\"0.1\"/>\n" +
            "<text id=\"N&#225;&#187;&#153;i dung: ${noidung}\" fill=\"#010101\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"Times New Roman\" font-size=\"10\" letter-spacing=\"0em\"><tspan x=\"13\" y=\"182.874\">N&#x1ed9;i dung: &#xc1;o hai d&#xe2;y S&#x1ecd;c ca r&#xf4; &#x110;en v&#xe0; tr&#x1eaf;ng ...</tspan></text>\n" +
            "</g>\n" +
            "<g id=\"Y&#195;&#170;u c&#225;&#186;&#167;u giao\">\n" +
            "<rect id=\"Rectangle 356\" x=\"13\" y=\"188\" width=\"210\" height=\"16\" fill=\"#C4C4C4\" fill-opacity=\"0.1\"/>\n" +
            "<text id=\"Y/c giao: ${yeucau}\" fill=\"#010101\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"Times New Roman\" font-size=\"10\" letter-spacing=\"0em\"><tspan x=\"13\" y=\"199.374\">Y/c giao: Thu ti&#x1ec1;n xem h&#xe0;ng: 50.000, Ph&#xe1;t t&#x1ead;n tay,...</tspan></text>\n" +
            "</g>\n" +
            "<g id=\"Ti&#225;&#187;&#129;n thu h&#225;&#187;&#153;\">\n" +
            "<rect id=\"Rectangle 357\" x=\"13\" y=\"204\" width=\"210\" height=\"15\" fill=\"#C4C4C4\" fill-opacity=\"0.1\"/>\n" +
            "<text id=\"Ti&#225;&#187;&#129;n thu h&#225;&#187;&#153;: ${cod} (vn&#196;&#145;)\" fill=\"#010101\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"Times New Roman\" font-size=\"10\" font-weight=\"bold\" letter-spacing=\"0em\"><tspan x=\"13\" y=\"214.874\">Ti&#x1ec1;n thu h&#x1ed9;: 58.590.000 (vn&#x111;)</tspan></text>\n" +
            "</g>\n" +
            "<g id=\"Tr&#225;&#187;&#141;ng l&#198;&#176;&#225;&#187;&#163;ng\">\n" +
            "<rect id=\"Rectangle 359\" x=\"230\" y=\"131\" width=\"73\" height=\"14\" fill=\"#C4C4C4\" fill-opacity=\"0.1\"/>\n" +
            "<text id=\"center-${weight} (g)\" fill=\"#010101\" xml:space=\"preserve\" style=\"white-space: pre\" font-family=\"Times New Roman\" font-size=\"10\" letter-spacing=\"0em\"><tspan x=\"242.892\" y=\"141.374\">15.500 (Gr)</tspan></text>\n" +
            "</g>\n" +
            "<rect id=\"qr-${orderNo}\" x=\"238\" y=\"147\" width=\"57\" height=\"57\" fill=\"#C4C4C4\" fill-opacity=\"0.1\"/>\n" +
            "<path id=\"Vector\" d=\"M13 80H303\" stroke=\"#A2A2A2\" stroke-miterlimit=\"10\"/>\n" +
            "<path id=\"Vector_2\" d=\"M13 125H303\" stroke=\"#A2A2A2\" stroke-miterlimit=\"10\"/>\n" +
            "<path id=\"Vector_3\" d=\"M13 171L228 171\" stroke=\"#A2A2A2\" stroke-miterlimit=\"10\"/>\n" +
            "<path id=\"Vector_4\" d=\"M228 125L228 206\" stroke=\"#A2A2A2\" stroke-miterlimit=\"10\"/>\n" +
            "<path id=\"Vector_5\" d=\"M45 80L45 125\" stroke=\"#A2A2A2\" stroke-miterlimit=\"10\"/>\n" +
            "<path id=\"Vector_6\" d=\"M236 80L236 125\" stroke=\"#A2A2A2\" stroke-miterlimit=\"10\"/>\n" +
            "</g>\n" +
            "<defs>\n" +
            "<pattern id=\"pattern0\" patternContentUnits=\"objectBoundingBox\" width=\"1\" height=\"1\">\n" +
            "<use xlink:href=\"#image0\" transform=\"scale(0.0049505 0.00704225)\"/>\n" +
            "</pattern>\n" +
            "<pattern id=\"pattern1\" patternContentUnits=\"objectBoundingBox\" width=\"1\" height=\"1\">\n" +
            "<use xlink:href=\"#image1\" transform=\"translate(-0.00793651) scale(0.015873)\"/>\n" +
            "</pattern>\n" +
            "<pattern id=\"pattern2\" patternContentUnits=\"objectBoundingBox\" width=\"1\" height=\"1\">\n" +
            "<use xlink:href=\"#image2\" transform=\"translate(-0.0444444) scale(0.0222222 0.0333333)\"/>\n" +
            "</pattern>\n" +
            "<image id=\"image0\" data-name=\"NHANH.png\" width=\"202\" height=\"142\" xlink:href=\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAMoAAACOCAYAAABwrJfSAAAACXBIWXMAAAsTAAALEwEAmpwYAAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAqrSURBVHgB7Z3Rcdw4Eob/qnu5e3MGRggKoUNQCMhgnYGQwToDTgZ7GfAy2BAYgu91n7zCSmONRiTxA+wZzRD/V9Vllz3TTUrdRKPRAAEh9sHDs4yvfwohzvjyLL8/y89XGSGEeMdvz/IDb0FyFIMQ4p9AmPAxQI6S/+8LhOiYiOUAOZUEITomjxRz6da5/IBGFdE5EdyoMkCIzsnVLSZYDEJ0jIELFJWLRfccwAVLhBAdE3Clif2/IMT98v9n+Q/K85B/P8tfz/I/CNEpeaSYwI0qAULcCU/wXzl/hCb2YicY3j/5f4cvI1QuFndMwLITG/wwaFQRd8h5+/s1nPY7uGD5BiFuhAHXX+NQH5i4OwI4p53g67QJXIB6z5GEaCaBc9oEHwz8pD5LgBA3wLXWOAL4VE8Te3GTRHBO+wfqyYH4BC7FWxKDEBfA8PIkrsnx8+e9nTZ/dkJ7gJzOkYRwI+BjehPI7xr8UiFD3TzkmnMk0TFr6Q3j2EcO4Jz228p1lNZlWkXlYrGJ3EM1wSdd2rLG8YS2eUi+dnYRUuVi0Ux+ujPOyJLAOW16/byhbR7yA+/TqT/J7xmEaIRx1ETqYsvFWUbyc+fyHR9HJKuwKUQThrZ0aYu+FhmxPiKMpJ5HCNEI42SXKBczMoFLmQI+p6VGdEQA57RG6nsAmoLifBRLqHPqROpOEKKRBC79YWGrUXMyoO2pX1N5CxCiAdbJ2Byf1XceiIZtRNLWACEaYcvF7NOe0XeUCD9G0qZBdEGAfwrBOFkCD7vG4fkmLSNtjhC75rztJP89wAeDb45v+BynPZB2I8QuiZjP/Sf47RX/A745/gjOaQ1+BGjbcJcYOIfLAROxjQDOycxZX772a28bHqEK2C7IjjOAeyJ7BkwC52Se+n7Cd41jraUm/7tB7IaWMqvHE5Pt24oV+j4jFbIZ/QlKt3ZJTZl1SQbUBwxzlGmNY7P3McCX8USvAmTnHH/Z1w4Yxm4CD3sfBj8eoDSrGww+gZJlwktJ2cvuPZSLRUcwZdvagImEXaZvq8ax2fuIEKKBgG0T+9aAYSfiBt/7mKA5hWgkwT9QTkeFhw12/4T/fSQI0UDNdttWGTA/52Dsst0BepOWuDjsG6i2pmnnAWOkTTZdYu+j5ZRJIf5hBOfoCZwzrskT3gKGsfvZp0yKO+EaE1ADn7ZkOYBzyCWZ8DLhD+Tn2bZ5I/WNELvhtP39CZentmwb4BMwU6XdrfeRf55endHik4n46EC5ChRwOVrLtgH+5/sydlvuY+4cL3GHGNadboLv7r1zEsoOu1S2ZY5U3Tr6sE6e8HFEuuTPTVyJ2vb3S6YOjLOv2Y+4XMAk1N1HFoPYBQFtpddLHRRthG2mbBvhHzA15eIApVm7Iv8yWx0nO2KAPyNhmwnUgJdRwLNVZoDoli2OlIPF4EsgbbN5f8D2CtmpGESXsMfwrMkTfPHu8s0E+ARMrV2xEw7wedIO8MvLvbt8TwnY3uYfIbrDY3vuUSb4zVu8T3s8x9A24R+h5sYuYRv6WMkjQYQPTFqYsI0IfoXeILoloOwgCfUB84TtGGHH67STiPmAUduJ+EXJETMtKdqI7WnKSNgZ4EMOuIS3gEnQeog4Ye5JeipfXz/3gPq8Pn8+oJ2Ay03s12wGCHFGqQp0+i6RgLZJ8Jb0JRH6RwjxyrH93TtnLq1bfJu5jpYSa2vrC1sujhDdc9oh673/OqJtDpBQHyxT47VHUrfmFJ1imJ/QDvDDsO6Aa6eS5NGmtg1mQtucYiR0J4iuyE/GnKqsOYXBh1Cw84P4/oT60eUJdRihU6eddEQA95Qe4UfJ3leUr7klWAbUpUsHQqdOO+mIAzhHi/ChtAoeCR3Z4ZmGxrlULIAjf+7a5WJxw1z7PRyHgp3vFbpaKmI1rS+J0DdCdEMC52QJ2ymtvP+X0MHMq0ryRNqZ4BN0Ygdc87jOiHJ6tHadT/DbTTgS9zPXzKm3UHWMgXeuLQTCxpeF65vIa6yRCeVgGVEXXGLnnDrEmhjaYfbPn26/fcB1ztRa60IwvBQhDELgxSkZp6p5XcEcU0F/xLZ5SL6+Wzr1RewQtuy6pQ+sVK1qdfQJb0/9gLZUbYJSq91heElLIvy4Rrm4ZQ2kdC1zgRvQdqjFALELAt6fuui1xnGE3TzVmqpE1DvvkjBn7SZS1wTNQ3bBWnk0wZcJnHO1nHdrQFUwzMlYaXst+I/lXrEDTtvfl37ZAX4YeIetJQBVQeH11J/bOcmMSOJOMFzOadcYSbuGemon616LfAEv85Z8bwaxOy7ptEsE0uaEegeumWQP0FNfkBg4p9q6xnHkOB9inTmhjgOhc4Se+qKBa6xxZH5DW2pU89QvVdZKm7iEWOTSaxyGbe0iA3gioe8rhMBbejOh/ZVkS1KzxhGw/UDpoxg4AqHrEaJ7ztObVPHdCZzThoIe77b1LCM4mOZI7+OSxB1hmE9vatIlw3anjbjcewgjOEr2B4juCCinNzWOMaItFTK0zUOO6xjM6DOBC/rSz2OC6I4A38MKAqHr1Nlq38p7PjKFVz2J/E5CGaaKp/WTDkngnJKFLRdnnS3zkLnNSp7bhpnmy5ZeMnHneJ9ty+qrldK7OiKpp3Tu1SOhI0J0SUTZOSbwKYfnK9+ysE2CI6nPVnQE8npEpzBOlsDj8cbdfE0BPFahd421EVHHAXWOgUt/gqO+tdHL0MaBtLGWxi0F+QBN5AX8z7YdATo4joGYsA2PlpoDPo5ABiFe8X7HeQA/sffcrJRIm6nw/QlKs3ZDgC8J23P8Wn1rTtsCWy7OEma+/widurgbDG/OMMAvYFgnY3uealKhAD8MXKCMELskYDn39woYw7Yc/5wIzmkH+DKSdg1iN9Ts7sufC9gG42QJPJ/htMwpkyr37oiW3X0TtjmAkXaCs74Rvqy11CRoHrIrDqgLEq+AYfq2ahz7AO6aI/yYmyPlaw4Qu8OjfyoHjKEO73LxNY5GnePYUtPyMxB3RsK2QDnKgLqnaSJ0Ts76jmmRJxGiC2rWBrwDhrFbUy5m9HmXi0VHGPwC5Sj5wIfgYPfa24aFWCU7j3ewTCiPCIzdmlNW2PswCNEAszawJWDigt1A6mB3/xmpz+uUSdEh7HZb74BJxHdH+N+HjggSTVxqu+2c04cGuwbf+/AuF4uOYLbbTvA5K2vAW8Cwdj/zlEkh3sEEQHr9bIRfwIwVdr3u4ydULhaNGOrSloDtC5fZqZlA8S4Xj1CgiA0wTnuetgRs6x+rGYG23sfcOV5CVBPAOa0tfPeAOuevFUPbfZTO8RKimgQudVki4DILmSW7S/fhuX9eiF94lW3zXvEJ7UGxJBH8fQQIcUE8y7YRvgGjdRBxU4woO20CT4RfwCQIcSMY/J/uAfw7SEp2A4S4EfJJjiWnHVBPwPYK2QghboQA336sOf0H1AfJBL0oVNwYCZd/ugfwK/QJmsyLG4TdbhuxnbWS8gDNS8SNE+E/sS/ZOwZMHmkMQtwJTGqU4ItBiDvDoLKtEBQHXH5iL8Td4719V4jdklAOFJ12IrrH++VAQuwWw3XLxULcLXnSXgoWnXYiuoc9ZTJAiM4pnc6obbhCYLlcnNMygxDiF6fbhieo/V2IRfK6SYLSLCGE6Ie/AQxjfOzy5UVPAAAAAElFTkSuQmCC\"/>\n" +
            "<image id=\"image1\" data-name=\"iconfinder_aiga_departingflights_134134.png\" width=\"64\" height=\"63\" xlink:href=\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAEAAAAA/CAYAAABQHc7KAAAABHNCSVQICAgIfAhkiAAAAAlwSFlzAAALEwAACxMBAJqcGAAABEhJREFUaIHl21uoFVUYwPHfPkdPmRzSLphJZYRFVA9CFkVXCyJ7yYwoIwKjgoIgRKKHIpAeTKOLZUR2MzIysAgqKoqgohsa0o1u2ktZIJYkCZWeHpY75xxnZs+aPRfh/OGD/bBnfd9/bfbsNetbe9D4YDLm4uy9r39ut5xmmYOtGEnEu5jSZlFNMRc7jZbvxmst1tUI87BLunw3ZrVWXc1cjr/ly4/gvLYKrJMr8a/e8iM4vqUaa+MqxeVXtVRjbVyN3YrJv4eD8gZbhJ/wFBbiqHpqrowY+Q04NG+wRdiTcuEXeACXYbgGibLEyH+JI/IGy5IfG//gA9yDczCxUqXixMh/g2l5gxWVT4s/hYXF7TgNncoUs4mR/xbT8wbrRz4tfsXze8c9thLd0cTIf4ej8wZbqFr5rE/gUczH1Ablv8eMXgMO4y7sqFg6K3bjE9yLC3Fwm/JJDsdyvdfPVcdfeBNLMBsDFcj/gGNi5JPMwOOKr6iqjm14ETfat1RtTD7JLLzQ0iQkY3OE/I9VySeZjdcPgIloRT7JucLip23RVuS7dISl8KYG5YrI17HWyGUA1wg3nDblN2tBPslE3Czsso47+SSThN/x7ZqbgMWNmEUyBUtl78RWGa825FSKaXhYsY3JsrEDE5oSKstMPKu+h60zGzPpk1Pwiuon4M4mJargLHykugl4u9ny+2cI76huAnaJe5xulQlYp/qvwQUNOpRmEM+p50a4tEGPUgziafXIj+DD5lTiGRCaK3XJjwhb9AdSn+J/BrBacZFtEe8dG/MacirMAJ5QXGANjsTvEdckY0UzWsWIlV9l30boHRHXJePz+rWKESv/oNFdpEPwS8T13dgj7Gq3Sqz8CukttFsixkjGFXVJ3YabcAlOEp79094XI3+f7P7hELZEjNWNR/oRTSPvJ+w3obuzTmimvBRR6HK9m6fXR4zXja/7Nk5Q1+JlmWKd40FBKHb83A5wUQbxTInkVXzySRaUyHFtGeEkHXHf5aJxv/gzAx3hOEtMntXRxmOYKGxull2QpMVDyh+YuDQy15aSefZjqvB97bdTvEZ2t7cIHbwfmbPSs38z8JjwwFFmAnJPYxXk/MicN1SQcz9OEJ7nYzc3c4+mRPBWRM61FeVM5VSsjyjmjIryzonIuVUDh7TmKHajXFBhzpcL5OvGyUUHLXuD+ky4SfZiZsnx07hbkCvCRRXmzWSy/f+JMTZWVpxzbY983Vhfcd5Mbu1RSNX9uxMVO7u0XVjR1s6Q0KbOKmRTDTmfzMmXjNNryJ3KdTlF/FFDvuMUa7ouqSF3KoP4KqOIIjfKMqzMyJeMN2rKncr8lALyNj36ZbpwwDJvAnZq8BR7B58mkmdtd1XJMvkTsFH4pWqMizUnT9gEzTrfvBGHNVDDKDrCDbEJ+S7dxVHr8m0xbHRHaYNxJN9lsSD/sXHyf+CxTBJOt5dqkP4HhK90yw4Ki+QAAAAASUVORK5CYII=\"/>\n" +
            "<image id=\"image2\" data-name=\"iconfinder_23_-_Truck_2102059.png\" width=\"49\" height=\"30\" xlink:href=\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADEAAAAeCAYAAACFZvb/AAAC5npUWHRSYXcgcHJvZmlsZSB0eXBlIGV4aWYAAHja7ZZbkuwmDIbfWUWWgCSExHIwl6rsIMvPD6Z7us9MknMqeUnVWGXAQhZCn0x3GH/8PsNvuEjNQ0KTS84RVyqpcMXA432V3VJMu92XnB7Pb/pA40wwVLIs70erx75Crx8vPNag610f/MywH0ePFeUZAWGRGPtrkNDzrad0HJUTUS5ur6FefPftGO5Qzi22XT+drOfwqkiGLHWFlTAPIYm7TXcEsm6Siv5uM69RxDhJDuhIHltCQt629+hjfE3QW5Ifo/Bj9kv7Ovlcj4X8kMt8coTBlxOkXyd/p/i1HJ4R8fvElJg+befcc3afc9y7qykjo/lUVAyP7Gwns19IuezXMsRwK8a2pUA81tgAp8cWL0ijQoyMz0CJOlWaNHbfqCHExIMNPXMDqKVzMS7cNrG0hCabFOniYNl4BBGo+RkL7XXLXq+RY+VOMGWCM8Irfynh7yZ/RcKcizfRSibQ0w2YV+UijEVutbACApqHm+4EP+Tgjy+FhVIFM91pdmywxut2cSl91JZszgI7RX8zpmD9OECKsLYiGBIQiJlEKVM0ZiNCHh2AKiJnSXyBAKlyR5CcBF9LMHZea+Mdo23LypmXGmcTQKhkMbApUgErJUX9WHLUUFXRpKpZTT1o0Zolp6w5Z8vrkKsmlkwtm5lbseriydWzm7sXr4WL4AzUkosVL6XUyqFioQpfFfYVmosvudKlV77s8qtctaF8WmracrPmrbTauUvHMdFzt+699DooDJwUIw0dedjwUUadqLUpM02dedr0WWZ9UjtUP8kvUKNDjTepZWdPatAGs4cLWseJLmYgxolA3BYBFDQvZtEpJV7kFrNYGB+FMoLUxSZ0WsSAMA1infRk90Hup7gF9Z/ixv9ELix0/wW5AHSfuX1Bra/fubaJ3V/hymkUfH2YH14De10/avXf9t+Ovh19O/p29P92NHFi4p97+BM/POGRPme4XgAAAYRpQ0NQSUNDIHByb2ZpbGUAAHicfZE9SMNQFIVPU7UiFQc7iDhkqE4WREUcbRWKUCHUCq06mLz0D5o0JCkujoJrwcGfxaqDi7OuDq6CIPgD4ubmpOgiJd6XFFrEeOHBx3n3XO47DxAaFaZZXROApttmOpkQs7lVMfSKAHoQRAyizCwjLkkp+NbXPXVT3cX4LP++P6tfzVsMCIjEc8wwbeIN4plN2+C8TxxhJVklPiceN2lB4keuKx6/cS66LPCZETOTnieOEIvFDlY6mJVMjXiaOKpqOs0Xsh6rnLc4a5Uaa+3JXxjO6yvLXKczgiQWsQQJIhTUUEYFNuVVhk6KhTTdJ3z8w65fIpdCrjIYORZQhQbZ9YP/we9srcLUpDcpnAC6XxznYxQI7QLNuuN8HztO8wQIPgNXettfbQCzn6TX21r0CBjYBi6u25qyB1zuAENPhmzKrhSkIxQKwPsZfVMOGLwF+ta83Fr3OH0AMpRV6gY4OATGijR73efdvZ25/dvTyu8HRbNylVjhzCAAAAAGYktHRAD/AP8A/6C9p5MAAAAJcEhZcwAACxMAAAsTAQCanBgAAAAHdElNRQflAQYDLg3lpp01AAACKUlEQVRYw+3XTYiNURgH8N9gfISUhUHZEGqkKDELaWgKyVcsbIyaxloxMRa+dkphMSxYaCwsjTTEIGqUjGIxNClZkoWPKCNmhs1z63W79967885777wz+de/d93znPO/3nvc557y2U2YjwuoNzr4jNOFOmnA71YjhBBv+O2cFm+HCpDjOYwUIs7FPDmHvOKVD9ApXvkAA+KVDzAoXvkAg+KVDzAo/3ATx3Bciv18GF8Lmi/BSpxScaWK+YgRP4LTyXg/NmUoSC5tDhGnuBCBQdYsU2NlwMcuoIvwCx7DkiwEyf81MfLf4kQWAvknl/nkCIMvJ0i/Tv5K8Ws5PCPi94kZMX3a7ol77OPmlnvmCqWrJ/grbmP/FDgJthTBkIBAzCRKmaIxGxHy6ABUETlL4gsESJU7guQk+FqCsfNaG+8YbVtW3rzUOJsAQiWLgU2RClgpKeqnkqOGqoomVc1p6kGL1iw5Yc05W16HXDW5ZGrBzNyKVRdPrp7d3L14LVwEZ6CWXKx4KaVWDhULVfiqsa/QXHzJlS698mWXX+WqDeXTEtOWmzVvpdXOXTqOiZ67de+l10Fh4KQYaejIw4aPMupErU2Zaerc06bPMuuT2qH6SX6BGh1qvEktO3tSgzaYPVzQOk50MQMxTgTitggg6Lxmfrzv7OPP7Dk/G+UToKlSl/yIsEV/IPUp/mcAqxUX2RHx3rExpyGnwgzgCcUF1uBI/B5xTTJWNKNVjFj5VfZthN4RcV0yPq9fqxix8g8a3UU6BL9EXN+NPcKudqvEyq+Q3kK7JWKMZFxRl9RtuAmX4CThGT/tfTHy98nuHw5hS8RY3XikH9E08n7CfhO6O+uEZspLEYUu17t5en3EeN34um/jBHUtXpYp1jkeFIRix8/tABdlEM+USF7FJ59kQYkc15YRTtIR910uGveLPzPQEY6zxORZHW08homF3WbZBUlaPKT8gYlLI3NtKZlnP6YK39d+O8VrZHd7i9DB+5E5Kz37NwOPCQ8cZSYg9zRWQc6PzHlDBTn34wThea5nczP3aEoEb0XkXFtRzlROxfqIYs6oKO+ciJxbNXBIa45iN8oFFeZ8uUC+bpxcdNCyN6jPhJtkL2aWHD+NuwW5IlxUYd5MJtv/nxhjY2XFOde2yNeN9RXnzeTWHoVU3b87UbGzS9uFFW3tDAlt6qxCNtWQ88mcfMk4vYbcqVyXU8QfNeQ7TrGm65IacqcyiK8yiihyoyzDyox8yXijptypzE8pIG/Toz5dOGCZNwE7NXiKvYNPE8mztruqZJn8CdgofFI1xsWak2dsglaN714Ixpqr4ZQdYQfYhPyW7uKo9fm2GDa6o7TBOJLvsliQ/9g4+T/wWCYJp9tLNUj/A0JXumUHhUVygAAAAElFTkSuQmCC\"/>\n" +
            "</defs>\n" +
            "</svg>\n";

}
