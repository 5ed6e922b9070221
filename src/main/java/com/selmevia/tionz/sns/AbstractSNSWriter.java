package com.selmevia.tionz.sns;

import android.app.Service;

/** SNSライター基底クラス
 */
public abstract class AbstractSNSWriter {

	/** 書き込みを行うサービス */
	protected final Service service;

	/** コンストラクタ
	 *
	 * @param service サービス
	 */
	protected AbstractSNSWriter(Service service) {
		this.service = service;
	}
}
