/*
 * API server replacement (test side, not part of the app): the plain HTML pages behind Config.WEBVIEW_*, the
 * customer's acceptance page behind Config.WEBVIEW_QCODE, placeholder PNG pictures and the APK download.
 */
package com.elveren.ogxworker.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class Pages {

    static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String html(String title, String text, String extra) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title></head>"
                + "<body><h3>" + esc(title) + "</h3><p>" + esc(text) + "</p>" + extra + "</body></html>";
    }

    /** The static pages of Config.WEBVIEW_*; null for an unknown name. */
    static String staticPage(String name, Store.Seed cfg) {
        Store.CoinRules c = cfg.coinRules;
        if (name.equals("agreement.html")) {
            return html("用户协议", "欢迎使用象涂师傅。注册或登录即表示您同意平台服务规则：如实填写资料，按约接单、准时施工，"
                    + "完工后由客户扫码验收，收入按平台规则结算。", "");
        } else if (name.equals("help.html")) {
            return html("帮助中心", "接单：在工作台点击“开始接单”，附近的订单会推送给您；施工：准备出发、开始施工、上传完工图片；"
                    + "验收：请客户扫描二维码确认，确认后收入计入钱包。", "");
        } else if (name.equals("recommend.html")) {
            return html("推荐有奖", "邀请好友注册成为象涂师傅并完成首单，双方各得" + c.pindan + "象币。", "");
        } else if (name.equals("coin_rules.html")) {
            StringBuilder days = new StringBuilder();
            for (int i = 0; i < c.signDays.size(); i++) {
                days.append(i == 0 ? "" : "、").append(c.signDays.get(i));
            }
            return html("象币规则", "每日签到可得象币，连续签到第1-7天依次得" + days + "个；完成单人订单+" + c.pipei
                    + "，完成拼单+" + c.pindan + "，获得客户五星好评+" + c.wuxing + "。", "");
        } else if (name.equals("grade.html")) {
            return html("等级说明", "师傅等级由完成订单数和客户评分决定，等级越高，越优先获得附近订单推送。", "");
        } else if (name.equals("money.html")) {
            return html("收入说明", "订单经客户验收后，收入计入钱包余额，" + cfg.settleDays + "天后可提现；提现手续费"
                    + (cfg.feeRate * 100) + "%，从提现金额中扣除。", "");
        }
        return null;
    }

    static String feedback(String saved) {
        String form = "<form method=\"get\" action=\"feedback.html\"><textarea name=\"content\" rows=\"5\" cols=\"30\"></textarea>"
                + "<br><input name=\"contact\" placeholder=\"联系方式\"><br><button type=\"submit\">提交反馈</button></form>";
        return html("意见反馈", saved == null ? "请描述您遇到的问题或建议，我们会尽快处理。" : saved, saved == null ? form : "");
    }

    static String confirm(Store.Task t, String orderId, String result, String workers) {
        if (t == null) {
            return html("订单验收", "订单不存在", "");
        }
        String head = "订单号" + orderId + "，" + t.addressStr + "，施工师傅：" + workers + "。";
        if (result != null) {
            return html("订单验收", head + result, "");
        }
        if (t.confirmed) {
            return html("订单验收", head + "该订单已验收", "");
        }
        if (t.status != 8) {
            return html("订单验收", head + "师傅尚未完成施工,暂不能验收", "");
        }
        String form = "<form method=\"get\" action=\"confirm.html\"><input type=\"hidden\" name=\"orderId\" value=\"" + esc(orderId) + "\">"
                + "<input type=\"hidden\" name=\"confirm\" value=\"1\">评分：<select name=\"level\"><option value=\"5\">5星</option>"
                + "<option value=\"4\">4星</option><option value=\"3\">3星</option><option value=\"2\">2星</option>"
                + "<option value=\"1\">1星</option></select> <button type=\"submit\">确认验收</button></form>";
        return html("订单验收", head + "师傅已完成施工，请检查后确认验收。", form);
    }

    /** A 48x48 single-colour PNG whose colour follows the name. */
    static byte[] png(String name) {
        int w = 48;
        int h = 48;
        int rgb = name.hashCode() & 0xffffff | 0x404040;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            int row = y * (1 + w * 3);
            for (int x = 0; x < w; x++) {
                raw[row + 1 + x * 3] = (byte) (rgb >> 16);
                raw[row + 2 + x * 3] = (byte) (rgb >> 8);
                raw[row + 3 + x * 3] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x89);
        out.write('P');
        out.write('N');
        out.write('G');
        out.write(new byte[]{13, 10, 26, 10}, 0, 4);
        byte[] ihdr = new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = data.length;
        out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n}, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c}, 0, 4);
    }

    /** The update package: a small zip archive (the APK format) naming its version. */
    static byte[] apk(String file) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(out);
        zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
        zip.write(("Manifest-Version: 1.0\nCreated-By: ogx API server replacement\nName: " + file + "\n")
                .getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
        zip.close();
        return out.toByteArray();
    }
}
